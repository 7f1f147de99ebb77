import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Scanner;

/**
 * A two-dimensional grid reads maze-data in a simple text format and lets you perform
 * operations on that data.
 * 
 * The positions in this grid start at (0, 0) numbered from left to right on the
 * x-axis and top to bottom on the y-axis.
 * 
 * The mazes themselves are loaded from a simple text file.  The first line will consist
 * of a space-delimited pair of numbers representing the width and the height of the maze
 * in tiles.  Each subsequent line encodes a row of the maze, with one character per tile.
 */
public class TwoDimGrid {
	/**
	 * Named marks are zero or negative. Any positive mark is a label taken from a character code.
	 */
	public final static int EMPTY = 0;
	private final static char EMPTYCHAR = ' ';
	public final static int WALL = -1;
	private final static char WALLCHAR = '#';
	public final static int PATH = -2;
	private final static char PATHCHAR = '.';
	public final static int NOPATH = -3;
	private final static char NOPATHCHAR = '-';


	private int width; private int height;
	private int[][] grid;

	/**
	 * Creates a grid with width 1 and height 1.
	 * Simply calls the two-argument constructor with 1 and 1.
	 */
	public TwoDimGrid() {
		this(1, 1);
	}

	/**
	 * Creates a grid with the given width and height.  Sets all cells to EMPTY.
	 * @param w the width of the grid
	 * @param h the height of the grid
	 */
	public TwoDimGrid(int w, int h) {
		this.width = w; this.height = h;
		// Indexed [x][y], column first. New int arrays are zero-filled, so every cell starts as
		// EMPTY.
		grid = new int[width][height];
	}

	/**
	 * Read the two-dimensional grid from a simple text file.
	 * 
	 * The first line will consist of a space-delimited pair of numbers
	 * representing the width and the height of the two-dimensional
	 * grid in tiles.  Each subsequent line encodes a row of the grid,
	 * with one character per tile.
	 * 
	 * Spaces (" ") in the document are interpreted as EMPTY marks
	 * Pound signs ("#") in the document are interpreted as WALLS
	 * Periods (".") in the document are interpreted as PATHS
	 * Minus signs ("-") in the document are interpreted as NOPATHS
	 * Every other ASCII character is interpreted as it's actual mark number
	 * 
	 * @param fname the name of the file to read
	 */
	public TwoDimGrid(String fname) {
		try {
			FileReader freader = new FileReader(fname);
			readFile(freader);
			freader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			// A file that cannot be opened or closed leaves a 1x1 grid holding one EMPTY cell.
			height = 1;
			width = 1;
			grid = new int[1][1];
		}
	}

	/**
	 * Read the two-dimensional grid from an input stream.
	 * 
	 * The first line will consist of a space-delimited pair of numbers
	 * representing the width and the height of the two-dimensional grid
	 * in tiles. Each subsequent line encodes a row of the maze, with one
	 * character per tile. This method uses same format that this grid writes.
	 * 
	 * Spaces (" ") in the document are interpreted as EMPTY marks
	 * Pound signs ("#") in the document are interpreted as WALLS
	 * Periods (".") in the document are interpreted as PATHS
	 * Minus signs ("-") in the document are interpreted as NOPATHS
	 * Every other ASCII character is interpreted as it's actual mark number
	 * 
	 * @param reader the reader to read the grid from
	 * @return the scanner used, positioned after the grid rows
	 */
	protected Scanner readFile(InputStreamReader reader) {
		// The scanner is returned open so the caller can keep reading after the rows; Maze reads
		// its start and end from it.
		Scanner in = new Scanner(reader);
		try {
			this.width = in.nextInt();
			this.height = in.nextInt();

			// The grid is sized before any row is read, so a failure partway through must reset
			// width, height and grid together.
			grid = new int[width][height];

			// Consumes the rest of the header line so the first row read is the next line.
			in.nextLine();
			for (int y = 0; y < height; y++) {
				String line = in.nextLine();
				for (int x = 0; x < width; x++) {
					// A row shorter than width throws here, and characters past width are ignored.
					// Any unlisted character is stored as its code, so 'A' becomes 65.
					char c = line.charAt(x);
					if (c == WALLCHAR) { grid[x][y] = WALL; }
					else if (c == PATHCHAR) { grid[x][y] = PATH; }
					else if (c == NOPATHCHAR) { grid[x][y] = NOPATH; }
					else if (c == EMPTYCHAR) { grid[x][y] = EMPTY; }
					else { grid[x][y] = c; }
				}
			}
		} catch (Exception ex) {
			// Any parse failure, such as a missing row or a non-numeric header, yields a 1x1 EMPTY
			// grid.
			ex.printStackTrace();
			height = 1;
			width = 1;
			grid = new int[1][1];
		}
		return in;
	}

	/**
	 * Tests if the point is in the two-dimensional grid.
	 * @param x the x value of the point (>= 0 && < width)
	 * @param y the y value of the point (>= 0 && < height)
	 * @return true if the point is contained in the the two-dimensional
	 * grid's bounds, false otherwise.
	 */
	public boolean contains(int x, int y) {
		// Guards getMark and setMark, which throw GridException instead of an array index error.
		if (x >= 0 && x < width && y >= 0 && y < height) {
			return true;
		}
		return false;
	}
	/**
	 * Tests if the point is within the two-dimensional grid.
	 * @param p the point to test
	 * @return true if the point is contained in the the two-dimensional
	 * grid's bounds, false otherwise.
	 */
	public boolean contains(Position p) {
		// p must not be null, since its coordinates are read directly.
		return contains(p.getX(), p.getY());
	}

	/**
	 * Returns the mark of the point.  See the class description for more information.
	 * @param x the x value of the point (>= 0 and < width)
	 * @param y the y value of the point (>= 0 and < height)
	 * @return the mark of the point.
	 * @throws GridException if the point is not contained in the two-dimensional grid.
	 */
	public int getMark(int x, int y) {
		if (!contains(x, y)) { throw new GridException("Position out of range: " + x + ", " + y); }
		return grid[x][y];
	}
	/**
	 * Returns the marking of the point.  See the class description for more information.
	 * @param p the point
	 * @return the mark of the point.
	 * @throws GridException if the point is not contained in the two-dimensional grid.
	 */
	public int getMark(Position p) {
		return getMark(p.getX(), p.getY());
	}

	/**
	 * Sets the mark for the point specified.
	 * @param x the x value of the point (>= 0 and < width)
	 * @param y the y value of the point (>= 0 and < height)
	 * @param mark the mark to write to the point
	 * @throws GridException if the point is not contained in the two-dimensional grid.
	 */
	public void setMark(int x, int y, int mark) {
		if (!contains(x, y)) { throw new GridException("Position out of range: " + x + ", " + y); }
		grid[x][y] = mark;

	}
	/**
	 * Sets the mark for the point specified.
	 * @param p the point (>= 0 and < width, >= 0 and < height)
	 * @param mark the mark to write to the point
	 * @throws GridException if the point is not contained in the two-dimensional grid.
	 */
	public void setMark(Position p, int mark) {
		setMark(p.getX(), p.getY(), mark);
	}

	/** Returns the width of the two-dimensional grid. */
	public int getWidth() { return width; }

	/** Returns the height of the two-dimensional grid. */
	public int getHeight() { return height; }

	/**
	 * Returns a string representation of this two-dimensional grid.
	 * 
	 * The format in the first line consists of a space-delimited pair
	 * of numbers representing the width and the height of the grid in tiles.
	 * Each subsequent line encodes a row of the grid, with one character per tile.
	 * 
	 * EMPTY marks are written as spaces (" ")
	 * WALLS are written as pound signs ("#")
	 * PATHS are written as periods (".")
	 * NOPATHS are written as minus signs ("-")
	 * Every other mark is written as its number
	 * 
	 * @return a string representation of this grid
	 */
	public String toString() {
		// The four named marks are written in the same characters readFile accepts. Any other mark
		// is written as its decimal number, so 65 becomes the two characters "65".
		String str = "" + this.getWidth() + " " + this.getHeight();
		for (int y = 0; y < this.getHeight(); y++) {
			str += "\n";
			for (int x = 0; x < this.getWidth(); x++) {
				if (grid[x][y] == WALL) { str += WALLCHAR; }
				else if (grid[x][y] == EMPTY) { str += EMPTYCHAR; }
				else if (grid[x][y] == PATH) { str += PATHCHAR; }
				else if (grid[x][y] == NOPATH) { str += NOPATHCHAR; }
				else { str += grid[x][y]; }
			}
		}
		return str;
	}

}
