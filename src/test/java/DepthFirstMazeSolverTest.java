/*
 * Drives the depth-first solver through its window as a user would: each test writes a maze into a
 * temporary directory, starts the solver's main on its own thread, answers the dialog that appears
 * with that file, then presses the solver's button and compares the maze's printed form with what
 * the search should leave. The window that open returns is what press reaches into, so open must
 * come first.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(60)
class DepthFirstMazeSolverTest {
	@TempDir
	Path dir;

	/** Starts the solver as its main does, answers its file chooser with the file and returns its window. */
	private MazeSolver open(String fname) throws Exception {
		// Main runs off the test thread so that this thread can poll for its dialog and answer it;
		// join then waits for main to return before the solver window is looked up.
		Thread main = new Thread(() -> DepthFirstMazeSolver.main(new String[0]));
		main.start();
		JFileChooser chooser = null;
		// Polls every 50 ms for a showing dialog whose first content component is taken as the
		// chooser; the class timeout of 60 seconds ends the wait if none shows.
		while (chooser == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JDialog) { chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0); }
			}
		}
		JFileChooser answer = chooser;
		SwingUtilities.invokeAndWait(() -> { answer.setSelectedFile(new File(fname)); answer.approveSelection(); });
		main.join();
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof DepthFirstMazeSolver) { return (MazeSolver) w; }
		}
		throw new AssertionError("the solver window is not showing");
	}

	private String write(String text) throws Exception {
		Path file = dir.resolve("maze.txt");
		Files.writeString(file, text);
		return file.toString();
	}

	/** Presses the solver's button and waits until it can be pressed again. */
	private JButton press(MazeSolver solver) throws Exception {
		JButton button = (JButton) ((JPanel) solver.getContentPane().getComponent(0)).getComponent(1);
		SwingUtilities.invokeAndWait(button::doClick);
		while (!button.isEnabled()) { Thread.sleep(20); }
		return button;
	}

	@AfterEach
	void closeWindows() {
		// Disposing every window, dialogs included, keeps a leftover chooser or solver from being
		// found by the next test's polling.
		for (Window w : Window.getWindows()) { w.dispose(); }
	}

	@Test
	void searchMarksThePathAndRestartClearsItForAnotherSearch() throws Exception {
		String maze = "7 5\n#######\n#     #\n# ### #\n#   # #\n#######\n1 1\n1 3";
		String solved = "7 5\n#######\n#.    #\n#.### #\n#.  # #\n#######\n1 1\n1 3";
		MazeSolver solver = open(write(maze));
		assertEquals("Restart", press(solver).getText());
		// The search first goes right along the top corridor and down to 5 3, finds no way on,
		// backs out marking those cells '-', then reaches 1 3 through 1 2; with dashes blanked,
		// dots remain only at 1 1, 1 2 and 1 3.
		assertEquals(solved, solver.maze.toString().replace('-', ' '));

		// The second press turns the button back to Search and the maze prints exactly as read, so
		// every mark the search left is cleared; the third press shows the search can run again.
		assertEquals("Search", press(solver).getText());
		assertEquals(maze, solver.maze.toString());

		press(solver);
		assertEquals(solved, solver.maze.toString().replace('-', ' '));
	}

	@Test
	void walledOffEndLeavesEveryReachedCellADeadEnd() throws Exception {
		MazeSolver solver = open(write("6 3\n######\n#  # #\n######\n1 1\n4 1"));
		press(solver);
		// From 1 1 the search steps right to 2 1, which has no open neighbour, so both cells
		// become dead ends and the walled-off end at 4 1 is never reached.
		assertEquals("6 3\n######\n#--# #\n######\n1 1\n4 1", solver.maze.toString());
	}

	@Test
	void missingFileGivesABlankMazeWhoseSearchFindsNothing() throws Exception {
		MazeSolver solver = open(dir.resolve("none.txt").toString());
		assertEquals("Restart", press(solver).getText());
		// With no file the start lies outside the one-cell grid, so the search leaves it
		// untouched, yet the button still turns to Restart.
		assertEquals("1 1\n \n-1 -1\n-1 -1", solver.maze.toString());
	}
}
