/*
 * Opens a file chooser, loads the chosen file as a Maze and shows it above a Search button.
 * Pressing the button runs the subclass's findPath on a separate thread; when it finishes the
 * button becomes Restart, and pressing it again clears the marks so another search can run.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class MazeSolver extends JFrame implements ActionListener, Runnable {
	protected Maze maze;
	private Thread finderThread;
	private boolean solved;
	private JButton searchButton;

	public MazeSolver() {
		JFileChooser chooser = new JFileChooser();
		chooser.showOpenDialog(this);
		String fname = chooser.getSelectedFile().getPath();
		this.maze = new Maze(fname);

		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setTitle("Maze Test");
		this.setSize(400, 300);

		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		MazeComponent mc = new MazeComponent(maze);
		pane.add(mc, BorderLayout.CENTER);
		searchButton = new JButton("Search");
		pane.add(searchButton, BorderLayout.SOUTH);
		searchButton.addActionListener(this);

		this.add(pane);
	}

	public void actionPerformed(ActionEvent event) {
		if (solved) {
			maze.clearCells();
			solved = false;
			searchButton.setText("Search");
			searchButton.setEnabled(true);
			repaint();
		} else {
			// The button is disabled while a thread runs, and this check also keeps a second
			// search from starting on the same maze.
			if (finderThread == null || !finderThread.isAlive()) {
				searchButton.setEnabled(false);
				finderThread = new Thread(this, "pathfinder");
				finderThread.start();
			}
		}
	}

	public void run() {
		findPath();
		repaint();
		// Setting solved before re-enabling the button means the next press clears the maze rather
		// than searching again.
		solved = true;
		searchButton.setText("Restart");
		searchButton.setEnabled(true);

	}

	/**
	 * Repaints the display and then pauses for a bit
	 * so you can see the search progress
	 */
	protected void repaintAndPause() {
		repaint();
		try {
			Thread.sleep(1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	protected abstract void findPath();
}
