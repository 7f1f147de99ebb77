/*
 * Draws a Maze by splitting the component's area into equal cells, one per grid position. A first
 * pass fills each cell with a colour for its mark, outlines it in black and prints the number of
 * any mark outside the four named ones; a second pass writes the start and end labels.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * This component renders a two-dimensional grid.
 */
public class MazeComponent extends JComponent {
	private Maze maze;

	public MazeComponent(Maze m) {
		maze = m;
	}

	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		Color saveColor = g2.getColor();

		// Integer truncation: a 400-pixel-wide component and a 100-column maze give 4-pixel cells,
		// while 450 pixels would also give 4, leaving 50 pixels unpainted at the right.
		int cellw = (int) ((double) this.getWidth() / maze.getWidth());
		int cellh = (int) ((double) this.getHeight() / maze.getHeight());
		for (int x = 0; x < maze.getWidth(); x++) {
			for (int y = 0; y < maze.getHeight(); y++) {
				Rectangle cell = new Rectangle(x * cellw, y * cellh, cellw, cellh);
				boolean doLabel = false;
				switch (maze.getMark(x, y)) {
				case Maze.WALL:
					g2.setColor(Color.BLACK);
					break;
				case Maze.PATH:
					g2.setColor(Color.GREEN);
					break;
				case Maze.NOPATH:
					g2.setColor(Color.RED);
					break;
				default:
					doLabel = true;
					// falls through: labelled cells are drawn white like empty ones
				case Maze.EMPTY:
					g2.setColor(Color.WHITE);
					break;
				}
				g2.fill(cell);
				g2.setColor(Color.BLACK);
				g2.draw(cell);

				// Text sits 3 pixels in from the cell's left and bottom edges.
				int textx = x * cellw + 3;
				int texty = (y + 1) * cellh - 3;
				if (doLabel) { g2.drawString("" + maze.getMark(x, y), textx, texty); }
			}
		}
		// the start and end labels go over the cells painted after their own
		for (int x = 0; x < maze.getWidth(); x++) {
			for (int y = 0; y < maze.getHeight(); y++) {
				int textx = x * cellw + 3;
				int texty = (y + 1) * cellh - 3;
				if (maze.isStart(new Position(x, y)))
					g2.drawString("(Start)", textx, texty);
				if (maze.isEnd(new Position(x, y)))
					g2.drawString("(End)", textx, texty);
			}
		}

		g2.setColor(saveColor);
	}
}
