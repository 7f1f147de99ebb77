import javax.swing.JFrame;

public class MazeTester {

	/**
	 * Build a random maze for testing.
	 * @param w The width of the maze
	 * @param h The height of the maze
	 * @param density A value between 0 and 1 that specifies the density of walls
	 * @return The maze
	 */
	public static Maze buildRandom(int w, int h, double density) {
		Maze m = new Maze(w, h);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				// The border is always wall, and each interior cell is a wall with probability
				// density. For 100 x 70 at 0.15, about 1000 of the 6664 interior cells are walls.
				if (x != 0 && y != 0 && x != w - 1 && y != h - 1) { //If it's not an edge
					if (Math.random() < density) {
						m.setMark(x, y, Maze.WALL);
					}
				} else {
					m.setMark(x, y, Maze.WALL);
				}
			}
		}

		//Generate a random starting point
		Position start = null;
		// Retries until it hits an EMPTY cell, so it ends only if one exists. The end loop needs
		// two distinct ones.
		while (start == null) {
			int x = (int) (Math.random() * w);
			int y = (int) (Math.random() * h);
			if (m.getMark(x, y) == Maze.EMPTY) { start = new Position(x, y); }
		}
		//Generate a random end point
		Position end = null;
		while (end == null) {
			int x = (int) (Math.random() * w);
			int y = (int) (Math.random() * h);
			if (m.getMark(x, y) == Maze.EMPTY) { end = new Position(x, y); }
			if (end != null && start.equals(end)) { end = null; } //Don't use the same point for start and end
		}

		// Both points are EMPTY and inside the grid, so the setters accept them.
		m.setStart(start);
		m.setEnd(end);

		return m;
	}

	public static void main(String[] args) {
		//Build the maze
		Maze m = buildRandom(100, 70, 0.15);
		System.out.println(m);

		JFrame frame = new JFrame();

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setTitle("Maze Test");
		frame.setSize(400, 300);

		MazeComponent mc = new MazeComponent(m);
		frame.add(mc);

		frame.setVisible(true);
	}
}
