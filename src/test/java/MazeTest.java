/*
 * Checks the maze model and its painting without a window: files written to a temporary directory
 * are read back, random mazes from the tester are checked for shape, and one-row mazes built by
 * row test the rules for marks, start, end and clearing and the colours of the component. The
 * printed form is the yardstick: a width and height line, one line of marks per row, then the
 * start and end, or null where none is set.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MazeTest {
	@TempDir
	Path dir;

	private String write(String text) throws IOException {
		Path file = dir.resolve("maze.txt");
		Files.writeString(file, text);
		return file.toString();
	}

	/** A maze one cell high with the given marks from left to right. */
	private static Maze row(int... marks) {
		Maze m = new Maze(marks.length, 1);
		for (int x = 0; x < marks.length; x++) { m.setMark(x, 0, marks[x]); }
		return m;
	}

	@Test
	void randomMazeHasWallBorderAndDistinctEmptyEndsAndOpensAsPrinted() throws IOException {
		Maze m = MazeTester.buildRandom(100, 70, 0.15);
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 70; y++) {
				if (x == 0 || y == 0 || x == 99 || y == 69) { assertEquals(Maze.WALL, m.getMark(x, y)); }
			}
		}
		assertNotEquals(m.getStart(), m.getEnd());
		assertEquals(Maze.EMPTY, m.getMark(m.getStart()));
		assertEquals(Maze.EMPTY, m.getMark(m.getEnd()));
		// A newline is appended to the printed text before it is read back, so reading must accept
		// a file that ends with one and still give the same maze.
		assertEquals(m.toString(), new Maze(write(m + "\n")).toString());
	}

	@Test
	void readsEachMarkAndRejectsPositionsOutsideTheGrid() throws IOException {
		Maze m = new Maze(write("5 1\n# .-A\n1 0\n2 0\n"));
		// The 'A' shows that a character with no meaning is kept as its own code rather than read
		// as empty.
		int[] marks = { Maze.WALL, Maze.EMPTY, Maze.PATH, Maze.NOPATH, 'A' };
		for (int x = 0; x < marks.length; x++) { assertEquals(marks[x], m.getMark(x, 0)); }
		assertThrows(GridException.class, () -> m.getMark(5, 0));
		assertThrows(GridException.class, () -> m.setMark(new Position(0, -1), Maze.WALL));
	}

	@Test
	void missingFileLeavesOneCellGridWithoutStartOrEnd() {
		assertEquals("1 1\n \n-1 -1\n-1 -1", new Maze(dir.resolve("none.txt").toString()).toString());
	}

	@Test
	void startAndEndOnlyGoOnEmptyCellsAndClearingKeepsTheRightMarks() {
		Maze m = row(Maze.WALL, Maze.PATH, Maze.NOPATH, 7);
		// Position 0 0 holds a wall, 1 0 a path mark and 9 9 lies outside the grid, so none of
		// these three calls sets a start or end.
		m.setStart(new Position(0, 0));
		m.setEnd(new Position(1, 0));
		m.setEnd(new Position(9, 9));
		assertNull(m.getStart());
		assertNull(m.getEnd());

		// Clearing unknown cells blanks the 7 at 3 0 but keeps the wall, path and dead-end marks,
		// which lets 3 0 take the start; clearing cells then blanks the path and dead end too,
		// keeping the wall and the start.
		m.clearUnknownCells();
		m.setStart(new Position(3, 0));
		assertEquals("4 1\n#.- \n3 0\nnull", m.toString());
		m.clearCells();
		assertEquals("4 1\n#   \n3 0\nnull", m.toString());
	}

	@Test
	void componentPaintsWallsBlackPathGreenNoPathRedAndEmptyWhite() {
		MazeComponent mc = new MazeComponent(row(Maze.WALL, Maze.PATH, Maze.NOPATH, Maze.EMPTY));
		mc.setSize(80, 20);
		BufferedImage image = new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB);
		mc.paintComponent(image.createGraphics());
		Color[] colors = { Color.BLACK, Color.GREEN, Color.RED, Color.WHITE };
		// Four cells across 80 pixels are 20 pixels each, so sampling at x*20+10, 10 reads the
		// centre of cell x.
		for (int x = 0; x < colors.length; x++) { assertEquals(colors[x].getRGB(), image.getRGB(x * 20 + 10, 10)); }
	}
}
