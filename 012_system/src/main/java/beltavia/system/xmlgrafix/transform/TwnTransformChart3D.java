/*
 * Turns a chart3D description into drawing elements. createGraphics first sums each category's
 * current and comparison values to find the largest total, sizes the canvas from the category
 * count and legend position, and takes a five-step value axis from niceStep. Each category then
 * gets one or two stacked bars from bar, which maps amounts onto the fixed plot height through
 * that axis top. drawLegende lists the group colours. Every drawing starts with newDrawing and is
 * returned by finish.
 */
package beltavia.system.xmlgrafix.transform;

import java.awt.Color;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import beltavia.system.xmlgrafix.NpGraphElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Draws the 3D bar chart that TwnChart3D describes (chart3D: title, legende, vergleich, gruppen
 * with name and farbe, kategorien with their werte): per category a bar of the current values,
 * the groups stacked, and a lighter bar of the comparison in front of it on the left; the value
 * axis, the category names, the legend on the right, below or none.
 */
public class TwnTransformChart3D extends MsTransformGrafix {

	/**
	 * Plot area size in pixels, the space left of it for axis numbers and above it for the title,
	 * and the width of a legend on the right.
	 */
	protected static final int PLOT_W = 520, PLOT_H = 280, LEFT = 80, TOP = 50, LEGEND_W = 170;

	/** Shown while the statistic is not computed yet. */
	public static XmlElement createGraphicsForPleaseWait() {
		// A fresh instance, so the waiting text gets its own canvas between newDrawing and finish.
		TwnTransformChart3D t = new TwnTransformChart3D();
		t.newDrawing("Statistik", 500, 120);
		t.text("Die Statistik wird erstellt, bitte warten ...", 0, 0, 500, 120, 16, "center", "south");
		return t.finish();
	}

	public XmlElement createGraphics(XmlElement chart) {
		List<XmlElement> gruppen = children(chart.getChild("gruppen"), "gruppe");
		List<XmlElement> kategorien = children(chart.getChild("kategorien"), "kategorie");
		String legende = value(chart, "legende", "rechts");
		boolean anzahl = value(chart, "format", "betrag").equals("anzahl");
		boolean mitVergleich = false;
		double max = 0;
		// Current and comparison amounts are summed apart, because they stand in separate bars;
		// max is the taller of the two totals over all categories.
		for (XmlElement k : kategorien) {
			double[] summen = new double[2];
			for (XmlElement w : children(k, "wert")) {
				boolean aktuell = w.getValue("aktuell").equals("true");
				summen[aktuell ? 0 : 1] += Double.parseDouble(w.getValue("betrag"));
				mitVergleich |= !aktuell;
			}
			max = Math.max(max, Math.max(summen[0], summen[1]));
		}
		// At least 1, so the slot width below never divides by zero.
		int n = Math.max(1, kategorien.size());
		boolean senkrecht = n > 12;	// long lists: names turned
		int labelH = senkrecht ? 90 : 25;
		int width = LEFT + PLOT_W + 30 + (legende.equals("rechts") ? LEGEND_W : 0);
		// Rounds up to whole rows of three entries, e.g. 4 groups plus comparison gives (5 + 2) /
		// 3 = 2 rows.
		int legendRows = (gruppen.size() + (mitVergleich ? 1 : 0) + 2) / 3;
		int height = TOP + PLOT_H + labelH + 10 + (legende.equals("unten") ? 10 + 20 * legendRows : 0);
		newDrawing(value(chart, "title", "Statistik"), width, height);
		text(value(chart, "title", ""), 0, 8, width, 25, 16, "center", "south");

		// value axis with 5 steps of a round size
		double step = niceStep(max / 5);
		double top = step * 5;
		// German symbols give dot grouping and comma decimals; fractions show only when the step
		// is below 1 and the values are not counts.
		DecimalFormat format = new DecimalFormat(anzahl || step >= 1 ? "#,##0" : "#,##0.00", DecimalFormatSymbols.getInstance(Locale.GERMANY));
		for (int i = 0; i <= 5; i++) {
			int y = TOP + PLOT_H - (int) Math.round(PLOT_H * i / 5.0);
			line(LEFT, y, LEFT + PLOT_W, y, i == 0 ? "black" : "lightgray", 1);
			text(format.format(step * i), 0, y - 8, LEFT - 6, 16, 10, "right", "south");
		}
		line(LEFT, TOP, LEFT, TOP + PLOT_H, "black", 1);

		int slot = PLOT_W / n;
		// With comparison, two narrower bars share the slot. For 4 categories the slot is 130,
		// barW 45, depth 10, and the first bar starts 15 into the slot.
		int barW = mitVergleich ? slot * 35 / 100 : slot * 6 / 10;
		int depth = Math.max(2, Math.min(10, barW / 3));
		for (int i = 0; i < kategorien.size(); i++) {
			XmlElement k = kategorien.get(i);
			int x = LEFT + i * slot + (slot - (mitVergleich ? 2 * barW : barW) - depth) / 2;
			if (mitVergleich) {
				bar(k, false, gruppen, x, barW, depth, top, format);
				x += barW;
			}
			bar(k, true, gruppen, x, barW, depth, top, format);
			String name = k.getValue("name");
			if (senkrecht)
				text(name, LEFT + i * slot, TOP + PLOT_H + 4, slot, labelH - 4, 10, "right", "east");
			else
				text(name, LEFT + i * slot, TOP + PLOT_H + 4, slot, 18, 10, "center", "south");
		}

		if (!legende.equals("keine"))
			drawLegende(legende.equals("rechts"), labelH, gruppen, mitVergleich ? value(chart, "vergleich", "Vergleich") : null);
		return finish();
	}

	/** One stacked bar: per group a front, a top and a side face; the comparison lighter. */
	protected void bar(XmlElement kategorie, boolean aktuell, List<XmlElement> gruppen, int x, int w, int depth, double top, DecimalFormat format) {
		double basis = 0;
		for (XmlElement wert : children(kategorie, "wert")) {
			// The flag is matched against its text "true" or "false", so each call stacks only one
			// kind of value.
			if (!wert.getValue("aktuell").equals("" + aktuell))
				continue;
			double betrag = Double.parseDouble(wert.getValue("betrag"));
			if (betrag <= 0 || top <= 0)
				continue;
			// y1 is the bottom of this segment and y0 its top; basis carries the stack height to
			// the next segment.
			int y1 = TOP + PLOT_H - (int) Math.round(PLOT_H * basis / top);
			int y0 = TOP + PLOT_H - (int) Math.round(PLOT_H * (basis + betrag) / top);
			basis += betrag;
			int g = intValue(wert, "gruppe");
			// A group index outside the list leaves gruppe null, so the colour falls back to gray.
			XmlElement gruppe = g < gruppen.size() ? gruppen.get(g) : null;
			Color c = NpGraphElement.toColor(value(gruppe, "farbe", "gray"));
			if (!aktuell)
				c = new Color((c.getRed() + 255) / 2, (c.getGreen() + 255) / 2, (c.getBlue() + 255) / 2);
			// At least one pixel, so a tiny amount stays visible.
			int h = Math.max(1, y1 - y0);
			polygon(new int[] { x, x + depth, x + w + depth, x + w }, new int[] { y0, y0 - depth, y0 - depth, y0 }, rgb(c.brighter()), true);
			polygon(new int[] { x + w, x + w + depth, x + w + depth, x + w }, new int[] { y0, y0 - depth, y0 - depth + h, y0 + h }, rgb(c.darker()), true);
			NpGraphElement front = rectangle(x, y0, w, h, rgb(c), true);
			front.setToolTipText(value(gruppe, "name", "") + " - " + kategorie.getValue("name") + (aktuell ? "" : " (Vergleich)")
					+ ": " + format.format(new BigDecimal(wert.getValue("betrag"))) + "\n" + wert.getValue("positionen"));
		}
	}

	protected void drawLegende(boolean rechts, int labelH, List<XmlElement> gruppen, String vergleich) {
		int x = rechts ? LEFT + PLOT_W + 40 : LEFT, y = rechts ? TOP : TOP + PLOT_H + labelH + 15;
		int count = gruppen.size() + (vergleich == null ? 0 : 1);
		for (int i = 0; i < count; i++) {
			// The entry after the last group is the comparison one, present only when vergleich is
			// not null.
			boolean v = i == gruppen.size();
			// On the right the entries form one column 20 apart; below they fill three columns per
			// row.
			int lx = rechts ? x : x + (i % 3) * (PLOT_W / 3), ly = rechts ? y + i * 20 : y + (i / 3) * 20;
			rectangle(lx, ly + 2, 12, 12, v ? "lightgray" : value(gruppen.get(i), "farbe", "gray"), true);
			text(v ? "Vergleich: " + vergleich : gruppen.get(i).getValue("name"), lx + 18, ly, (rechts ? LEGEND_W : PLOT_W / 3) - 20, 16, 10, "left", "south");
		}
	}

	protected static String rgb(Color c) {
		// Drops the alpha byte and writes six hex digits, e.g. "#7f7fff".
		return String.format("#%06x", c.getRGB() & 0xffffff);
	}

	/** 1, 2 or 5 times a power of ten, at least the value. */
	protected static double niceStep(double raw) {
		if (raw <= 0)
			return 1;
		// p is the power of ten at or below the value; the first of 1, 2, 5, 10 times p that
		// reaches it wins, e.g. 0.3 gives 0.5.
		double p = Math.pow(10, Math.floor(Math.log10(raw)));
		for (double f : new double[] { 1, 2, 5, 10 })
			if (f * p >= raw)
				return f * p;
		return 10 * p;
	}
}
