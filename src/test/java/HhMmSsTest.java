import static org.junit.Assert.*;
import static processing.core.PApplet.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HhMmSsTest {
	final int[] ora = new int[3]; // ore, minuti, secondi del fotogramma
	int[] fotogramma;
	final CountDownLatch pronto = new CountDownLatch(1);

	@Test
	public void disegnaSfondoELancetteAllOraCorrente() throws Exception {
		HhMmSs orologio = new HhMmSs() {
			public void draw() {
				int s = second(), m = minute(), h = hour();
				super.draw();
				// scarta il fotogramma se il secondo e' scattato durante il disegno
				if (pronto.getCount() > 0 && s == second()) {
					loadPixels();
					fotogramma = pixels.clone();
					// hour() runs 0 to 23, so 15 becomes 3 for the twelve-step hand.
					ora[0] = h % 12;
					ora[1] = m;
					ora[2] = s;
					pronto.countDown();
				}
			}
		};
		runSketch(new String[] { "--bgcolor=#F0F0F0", "HhMmSs" }, orologio);
		assertTrue("nessun fotogramma", pronto.await(30, TimeUnit.SECONDS));
		assertEquals(orologio.iSfondo.get(0, 0), fotogramma[0]);
		// nell'ordine del disegno: Ore, Minuti, Secondi
		float[] angolo = { ora[0] * orologio.passoH - HALF_PI, ora[1] * orologio.passoM - HALF_PI,
				ora[2] * orologio.passoS - HALF_PI };
		float[] lunghezza = { orologio.lunghezzaH, orologio.lunghezzaM, orologio.lunghezzaS };
		int[] spessore = { orologio.spessoreH, orologio.spessoreM, orologio.spessoreS };
		int[] colore = { orologio.coloreH, orologio.coloreM, orologio.coloreS };
		int controllati = 0;
		for (int i = 0; i < 3; i++)
			for (float r = 0; r <= lunghezza[i]; r++) {
				float dx = cos(angolo[i]) * r, dy = sin(angolo[i]) * r;
				int atteso = colore[i];
				boolean bordo = false; // sul bordo di una lancetta disegnata dopo
				for (int j = i + 1; j < 3; j++) {
					// Distance from the edge of a later hand: below -2 the point lies inside it
					// and takes its colour; within 2 it is a blended border and is skipped.
					float d = distanza(dx, dy, angolo[j], lunghezza[j]) - spessore[j] / 2f;
					if (d < -2)
						atteso = colore[j];
					else if (d < 2)
						bordo = true;
				}
				if (!bordo) {
					int x = (int) (orologio.xc + dx), y = (int) (orologio.yc + dy);
					assertEquals("pixel " + x + "," + y, hex(atteso), hex(fotogramma[y * orologio.width + x]));
					controllati++;
				}
			}
		// Fails if nearly every point was skipped as border.
		assertTrue(controllati > 100);
	}

	// distanza del punto (dx, dy) dal centro dalla lancetta di angolo a e lunghezza l
	static float distanza(float dx, float dy, float a, float l) {
		// Projecting onto the hand and clamping to 0..l gives the nearest point of the segment, so
		// points beyond the tip measure to an end.
		float t = constrain(dx * cos(a) + dy * sin(a), 0, l);
		return dist(dx, dy, t * cos(a), t * sin(a));
	}
}
