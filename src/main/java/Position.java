/**
 * A position on a two-dimensional grid, given by its x and y values.
 */
public class Position {
	private int x; private int y;

	/**
	 * Creates a position at the given point.
	 * @param x the x value of the point
	 * @param y the y value of the point
	 */
	public Position(int x, int y) {
		this.x = x; this.y = y;
	}

	/** Returns the x value of the position. */
	public int getX() { return x; }

	/** Returns the y value of the position. */
	public int getY() { return y; }

	/**
	 * Checks if the given object is a position at the same point.
	 * @param o the object to compare with
	 * @return true if o is a position with the same x and y values
	 */
	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof Position)) { return false; }
		Position p = (Position) o;
		// Only x and y count, so a fresh Position equals any other at the same point.
		return x == p.x && y == p.y;
	}

	/** Returns a hash code that agrees with equals. */
	public int hashCode() { return 31 * x + y; }

	/**
	 * Returns the position as a space-delimited pair of numbers, the format in
	 * which a maze writes and reads its starting and ending positions.
	 */
	public String toString() { return x + " " + y; }
}
