package beltavia.system.xmlgrafix.transform;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The raw sheet (rohbogen): the used paper format cut into rows x lines print sheets
 * (effektivesDruckformat), the rest grey, with the sizes in mm and the grain direction
 * (queryLaufrichtungParallel: grain parallel to the short side, i.e. narrow web).
 */
public class MsTransformGrafixRohbogen extends MsTransformGrafix {

	protected static final int SIZE = 400;	// the longer side of the sheet in the drawing
	protected static final int MARGIN = 40;

	public XmlElement createGraphics(XmlElement graphDescription) {
		XmlElement rohbogen = find(graphDescription, "rohbogen");
		XmlElement used = rohbogen == null ? null : rohbogen.getChild("usedFormat");
		XmlElement druck = rohbogen == null ? null : rohbogen.getChild("effektivesDruckformat");
		int uw = intValue(used, "width"), uh = intValue(used, "height");
		if (uw <= 0 || uh <= 0) {
			XmlElement size = rohbogen == null ? null : rohbogen.getChild("imageSize");
			uw = Math.max(1, intValue(size, "width"));
			uh = Math.max(1, intValue(size, "height"));
		}
		double s = (double) SIZE / Math.max(uw, uh);
		int w = (int) Math.round(uw * s), h = (int) Math.round(uh * s);
		newDrawing(value(rohbogen, "name", "rohbogen"), w + 2 * MARGIN + 30, h + 2 * MARGIN + 30);

		rectangle(MARGIN, MARGIN, w, h, "#dddddd", true);
		int cols = Math.max(1, intValue(rohbogen == null ? null : rohbogen.getChild("order"), "rows"));
		int lines = Math.max(1, intValue(rohbogen == null ? null : rohbogen.getChild("order"), "lines"));
		int dw = intValue(druck, "width"), dh = intValue(druck, "height");
		int cw = (int) Math.round(dw * s), ch = (int) Math.round(dh * s);
		if (cw > 0 && ch > 0) {
			for (int l = 0; l < lines; l++)
				for (int c = 0; c < cols; c++) {
					int x = MARGIN + c * cw, y = MARGIN + l * ch;
					rectangle(x, y, cw, ch, "white", true);
					frame(x, y, cw, ch, "blue", 1, "normal");
					text(dw + " x " + dh + " mm", x, y, cw, ch, Math.max(6, Math.min(12, ch / 4)), "center", "south");
				}
		}
		frame(MARGIN, MARGIN, w, h, "black", 2, "normal");
		text(uw + " mm", MARGIN, MARGIN - 25, w, 20, 12, "center", "south");
		text(uh + " mm", MARGIN - 25, MARGIN, 20, h, 12, "center", "east");

		// grain direction as double arrow below or right of the sheet
		boolean schmalbahn = value(rohbogen, "queryLaufrichtungParallel", "false").equalsIgnoreCase("true");
		boolean horizontal = schmalbahn == (w <= h);
		int len = Math.min(w, h) / 2;
		if (horizontal) {
			int y = MARGIN + h + 20, x = MARGIN + (w - len) / 2;
			line(x + len, y, x, y, "black", 2).setArrow("true");
			line(x, y, x + len, y, "black", 2).setArrow("true");
			text("Laufrichtung", x, y + 2, len, 18, 10, "center", "south");
		} else {
			int x = MARGIN + w + 20, y = MARGIN + (h - len) / 2;
			line(x, y + len, x, y, "black", 2).setArrow("true");
			line(x, y, x, y + len, "black", 2).setArrow("true");
			text("Laufrichtung", x + 2, y, 18, len, 10, "center", "west");
		}
		return finish();
	}
}
