package beltavia.system.xmlgrafix.transform;

import java.util.List;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The machine sheet (maschinenbogen): front and back side next to each other, each the sheet with
 * its gripper edges (greiferkanten) and control strips (kontrollstreifen), the folding sheets
 * (nutzenformat, order rows x lines, 50 apart) with their pages and bleed (anschnitt), and the
 * print lay marks (druckanlagen). Units are those of the description (mm plus the gaps that
 * MaschinenBogenGruppe.getMaxGraphicsFormat reserves).
 */
public class MsTransformGrafixMaschbogen extends MsTransformGrafix {

	protected static final int GAP = 50;

	public XmlElement createGraphics(XmlElement graphDescription) {
		XmlElement alle = find(graphDescription, "alleMaschinenbogen");
		if (alle == null)
			alle = graphDescription;
		XmlElement bogen = find(alle, "maschinenbogen");
		XmlElement size = alle.getChild("imageSize");
		newDrawing(value(bogen, "name", "Maschinenbogen"), intValue(size, "width"), intValue(size, "height"));
		if (bogen == null)
			return finish();

		int nw = intValue(bogen.getChild("nutzenformat"), "width"), nh = intValue(bogen.getChild("nutzenformat"), "height");
		int cols = Math.max(1, intValue(bogen.getChild("order"), "rows"));
		int lines = Math.max(1, intValue(bogen.getChild("order"), "lines"));
		int north = band(bogen, "north"), south = band(bogen, "south");
		int sheetW = nw * cols + GAP * (cols + 1);
		int sheetH = nh * lines + GAP * (lines + 1) + north + south;
		int font = Math.max(12, sheetW / 30);

		int x = GAP;
		for (XmlElement side : children(bogen, null)) {
			if (!side.getName().equals("frontside") && !side.getName().equals("backside"))
				continue;
			String title = side.getName().equals("frontside") ? "Vorderseite" : "Rückseite";
			text(title, x, GAP - font - 8, sheetW, font + 4, font, "left", "south");
			rectangle(x, GAP, sheetW, sheetH, "white", true);
			drawBands(bogen, x, GAP, sheetW, sheetH, font);
			List<XmlElement> falzbogen = children(side.getChild("alleFalzbogen"), "falzbogen");
			for (int i = 0; i < falzbogen.size() && i < cols * lines; i++) {
				int fx = x + GAP + (i % cols) * (nw + GAP);
				int fy = GAP + north + GAP + (i / cols) * (nh + GAP);
				drawFalzbogen(bogen, falzbogen.get(i), fx, fy, nw, nh, font);
			}
			frame(x, GAP, sheetW, sheetH, "black", 3, "normal");
			for (XmlElement anlage : children(side.getChild("druckanlagen"), "druckanlage"))
				mark(anlage.getValue("placement"), x, GAP, sheetW, sheetH, GAP, "blue");
			x += sheetW + GAP;
		}
		return finish();
	}

	/** Height of the gripper edges and control strips at that edge of the sheet. */
	protected int band(XmlElement bogen, String placement) {
		int h = 0;
		for (XmlElement g : children(bogen.getChild("greiferkanten"), "greiferkante"))
			if (g.getValue("placement").trim().equals(placement))
				h += intValue(g, "width");
		for (XmlElement k : children(bogen.getChild("alleKontrollstreifen"), "kontrollstreifen"))
			if (k.getValue("placement").trim().equals(placement))
				h += intValue(k, "width");
		return h;
	}

	/** Gripper edges grey at the outer edge, control strips as colour bar next to them. */
	protected void drawBands(XmlElement bogen, int x, int y, int w, int h, int font) {
		int top = y, bottom = y + h;
		for (XmlElement g : children(bogen.getChild("greiferkanten"), "greiferkante")) {
			int gh = intValue(g, "width");
			boolean north = g.getValue("placement").trim().equals("north");
			int gy = north ? top : bottom - gh;
			rectangle(x, gy, w, gh, "#bbbbbb", true);
			text("Greiferkante", x, gy, w, gh, Math.min(font, Math.max(1, gh)), "center", "south");
			if (north) top += gh; else bottom -= gh;
		}
		String[] colors = { "cyan", "magenta", "yellow", "black" };
		for (XmlElement k : children(bogen.getChild("alleKontrollstreifen"), "kontrollstreifen")) {
			int kh = intValue(k, "width");
			boolean north = k.getValue("placement").trim().equals("north");
			int ky = north ? top : bottom - kh;
			for (int i = 0, kx = x; kh > 0 && kx < x + w; i++, kx += kh)
				rectangle(kx, ky, Math.min(kh, x + w - kx), kh, colors[i % colors.length], true);
			if (north) top += kh; else bottom -= kh;
		}
	}

	/** One folding sheet (an empty one leaves its place free) with its bleed and colours. */
	protected void drawFalzbogen(XmlElement bogen, XmlElement falzbogen, int x, int y, int w, int h, int font) {
		if (children(falzbogen, null).isEmpty())
			return;
		XmlElement anschnitt = bogen.getChild("anschnitt");
		if (anschnitt != null) {
			int rundum = intValue(anschnitt, "rundum");
			int oben = rundum > 0 ? rundum : intValue(anschnitt, "oben");
			int unten = rundum > 0 ? rundum : intValue(anschnitt, "unten");
			int links = rundum > 0 ? rundum : intValue(anschnitt, "links");
			int rechts = rundum > 0 ? rundum : intValue(anschnitt, "rechts");
			if (oben + unten + links + rechts > 0)
				frame(x - links, y - oben, w + links + rechts, h + oben + unten, "red", 1, "dashed");
		}
		List<String> farben = drawPages(falzbogen, x, y, w, h);
		if (!farben.isEmpty())
			text(String.join(", ", farben), x, y + h + 4, w, Math.min(font, GAP - 8) + 4, Math.min(font, GAP - 8), "left", "south");
	}
}
