import processing.core.PApplet;
import processing.core.PImage;

public class HhMmSs extends PApplet {
	// costanti
	final int coloreS = color(255, 0, 0); // Secondi
	final int coloreM = color(0, 255, 0); // Minuti
	final int coloreH = color(0, 0, 255); // Ore
	final float passoS = PI / 30; // 6 gradi
	final float passoM = PI / 30; // 6 gradi
	final float passoH = PI / 6; // 30 gradi
	final int spessoreS = 5;
	final int spessoreM = 10;
	final int spessoreH = 15;
	// variabili
	float dimensione; // diametro dell'orologio
	float // lunghezza in pixel di ciascuna lancetta...
	lunghezzaS, lunghezzaM, lunghezzaH;
	float // angolo in radianti di ciascuna lancetta...
	secondi, minuti, ore;
	PImage iSfondo;

	float xc, yc; // coordinate del centro dell'orologio
	float x, y; // coordinate dell'estremo di ciascuna lancetta

	public void setup() {
		size(500, 500);
		frameRate(5);
		smooth();
		noStroke(); // nessun bordo
		xc = width / 2; // coordinata x del centro orologio
		yc = height / 2; // coordinata y del centro orologio
		dimensione = 0.9f * width; // in pixel
		lunghezzaS = 0.80f * xc; // in pixel
		lunghezzaM = 0.65f * xc; // in pixel
		lunghezzaH = 0.50f * xc; // in pixel
		// background() with an image needs it to match the 500x500 window size.
		iSfondo = loadImage("sfondo500.png"); // immagine di sfondo
	}

	public void draw() {
		// sfondo "decorato"
		background(iSfondo);
		// lancetta Ore...
		ore = (hour() % 12) * passoH - HALF_PI;
		// Hour angle uses whole hours only, so the hand jumps once per hour. Subtracting HALF_PI
		// puts zero at twelve, and since y grows downward the angles turn clockwise: 3 h gives 0
		// rad, pointing right.
		x = xc + cos(ore) * lunghezzaH;
		y = yc + sin(ore) * lunghezzaH;
		stroke(coloreH);
		strokeWeight(spessoreH);
		line(xc, yc, x, y);
		// lancetta Minuti...
		minuti = minute() * passoM - HALF_PI;
		x = xc + cos(minuti) * lunghezzaM;
		y = yc + sin(minuti) * lunghezzaM;
		stroke(coloreM);
		strokeWeight(spessoreM);
		line(xc, yc, x, y);
		// lancetta Secondi...
		secondi = second() * passoS - HALF_PI;
		// Drawn last so the thin seconds hand stays on top of the others.
		x = xc + cos(secondi) * lunghezzaS;
		y = yc + sin(secondi) * lunghezzaS;
		stroke(coloreS);
		strokeWeight(spessoreS);
		line(xc, yc, x, y);
	}

	public static void main(String[] arg) {
		PApplet.main(new String[] { "--bgcolor=#F0F0F0", "HhMmSs" });
	}

}
