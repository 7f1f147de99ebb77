import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A maze solver that searches the maze depth first.  The cells on the way
 * from the start are marked PATH as the search goes; a cell whose neighbours
 * lead nowhere new is a dead end and is marked NOPATH.  The search keeps its
 * way in a stack of its own, so a large maze does not overflow the thread's stack.
 */
public class DepthFirstMazeSolver extends MazeSolver {

	/**
	 * Searches from the start of the maze to its end over the cells that are not
	 * walls, stepping to the four neighbours of a cell.  When the end is found the
	 * cells from start to end are left marked PATH; if it is not, no cell is.
	 */
	protected void findPath() {
		Deque<Position> way = new ArrayDeque<Position>();
		Position start = maze.getStart();
		// A start outside the grid, as in a maze read from a missing file, leaves every cell
		// unmarked.
		if (!maze.contains(start)) { return; }
		maze.setMark(start, TwoDimGrid.PATH);
		way.push(start);
		repaintAndPause();

		// The loop ends when the stack runs empty, with every reached cell marked NOPATH, or when
		// its top is the end; the stack then holds just the PATH cells from start to end.
		while (!way.isEmpty() && !maze.isEnd(way.peek())) {
			Position p = way.peek();
			// This order (east, south, west, north) decides which way is tried first and so which
			// path gets marked.
			Position[] neighbours = {
				new Position(p.getX() + 1, p.getY()), new Position(p.getX(), p.getY() + 1),
				new Position(p.getX() - 1, p.getY()), new Position(p.getX(), p.getY() - 1)
			};
			Position next = null;
			for (Position n : neighbours) {
				if (next == null && maze.contains(n) && isOpen(n)) { next = n; }
			}
			if (next != null) {
				maze.setMark(next, TwoDimGrid.PATH);
				way.push(next);
			} else {
				// The cell is marked before it is popped, so the search never steps onto it again.
				maze.setMark(p, TwoDimGrid.NOPATH);
				way.pop();
			}
			repaintAndPause();
		}
	}

	/**
	 * Tests if the search may still step onto the cell: it is no wall and not yet
	 * marked PATH or NOPATH.
	 */
	private boolean isOpen(Position p) {
		int mark = maze.getMark(p);
		return mark != TwoDimGrid.WALL && mark != TwoDimGrid.PATH && mark != TwoDimGrid.NOPATH;
	}

	public static void main(String[] args) {
		MazeSolver solver = new DepthFirstMazeSolver();
		solver.setVisible(true);
	}
}
