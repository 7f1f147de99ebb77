import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

/**
 * A Maze is a two dimensional grid which represents a movement puzzle. The maze includes
 * a starting and ending position.
 */
public class Maze extends TwoDimGrid {
	private Position start;
	private Position end;

	public Maze(String fname) {
		try {
			FileReader freader = new FileReader(fname);
			// The implicit superclass constructor first builds a 1x1 grid. readFile replaces it
			// and leaves the scanner after the rows, where the file holds start x and y, then end
			// x and y.
			Scanner in = readFile(freader);
			start = new Position(in.nextInt(), in.nextInt());
			end = new Position(in.nextInt(), in.nextInt());

			freader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			// (-1, -1) lies outside every grid, so no drawn cell ever matches these ends.
			start = new Position(-1, -1);
			end = new Position(-1, -1);
		}
	}

	public Maze() {
		this(1, 1);
	}

	public Maze(int w, int h) {
		super(w, h);
		// Null ends are allowed here; isStart and isEnd test for null before comparing.
		end = start = null;
	}

	/**
	 * Removes all the paths in the maze. Useful for clearing the maze before running a new solver.
	 */
	public void clearCells() {
		for (int x = 0; x < this.getWidth(); x++) {
			for (int y = 0; y < this.getHeight(); y++) {
				if (this.getMark(x, y) != TwoDimGrid.WALL) {
					this.setMark(x, y, TwoDimGrid.EMPTY);
				}
			}
		}
	}

	/**
	 * Clears cells for parts of the maze that have not yet been checked by
	 * a search algorithm.  Useful for displaying a search algorithm in
	 * progress.
	 */
	public void clearUnknownCells() {
		for (int x = 0; x < this.getWidth(); x++) {
			for (int y = 0; y < this.getHeight(); y++) {
				// Walls and PATH/NOPATH results stay; any other mark, such as a numbered label,
				// goes back to EMPTY.
				if (this.getMark(x, y) != TwoDimGrid.WALL && this.getMark(x, y) != TwoDimGrid.PATH && this.getMark(x, y) != TwoDimGrid.NOPATH) {
					this.setMark(x, y, TwoDimGrid.EMPTY);
				}
			}
		}
	}

	/**
	 * Checks if the given position is equal to the starting positiion for the maze.
	 * 
	 * @param p the position to check
	 * @return true if the position is equal to the starting position of the maze
	 */
	public boolean isStart(Position p) {
		if (start != null && start.equals(p)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the given position is equal to the ending positiion for the maze.
	 * 
	 * @param p the position to check
	 * @return true if the position is equal to the ending position of the maze
	 */
	public boolean isEnd(Position p) {
		if (end != null && end.equals(p)) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the start position.
	 */
	public Position getStart() { return start; }
	/**
	 * Gets the ending position
	 */
	public Position getEnd() { return end; }

	/**
	 * Set the starting position
	 * 
	 * @param s
	 */
	public void setStart(Position s) {
		// contains runs first so getMark cannot throw. A position off the grid or on a non-EMPTY
		// cell is ignored silently and the old start is kept.
		if (contains(s) && getMark(s) == TwoDimGrid.EMPTY) {
			start = s;
		}
	}

	/**
	 * Set the ending position
	 * 
	 * @param e
	 */
	public void setEnd(Position e) {
		if (contains(e) && getMark(e) == TwoDimGrid.EMPTY) {
			end = e;
		}
	}

	/**
	 * Returns a string representation of the Maze. The format for this maze is modeled
	 * off of the text representation used by {@link TwoDimGrid  TwoDimGrid}, but includes
	 * the starting and ending positions.
	 * 
	 * @return the representation of the maze as a String
	 */
	public String toString() {
		String str = super.toString();
		str += "\n" + this.start + "\n" + this.end;

		return str;
	}
}
