package beltavia.system.xmlgrafix.transform;

import java.util.List;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The folding sheets (alleFalzbogen): for each falzbogen its front and back side one below the
 * other, each the sheet (bogenSize, else pageSize x order) with its pages (number and
 * orientation), the folding lay marks and the colours printed on that side.
 */
public class MsTransformGrafixFalzbogen extends MsTransformGrafix {

	public XmlElement createGraphics(XmlElement graphDescription) {
		XmlElement alle = find(graphDescription, "alleFalzbogen");
		if (alle == null)
			alle = graphDescription;
		XmlElement size = alle.getChild("imageSize");
		int width = intValue(size, "width") > 0 ? intValue(size, "width") : 630;
		int height = intValue(size, "height") > 0 ? intValue(size, "height") : 891;
		int slotHeight = height / 2;
		List<XmlElement> falzbogen = children(alle, "falzbogen");
		if (falzbogen.isEmpty() && alle.getChild("frontside") != null)
			falzbogen.add(alle);
		int slots = 0;
		for (XmlElement f : falzbogen)
			slots += children(f, "frontside").size() + children(f, "backside").size();
		newDrawing("Falzbogen", width, Math.max(height, slots * slotHeight));

		int y = 0;
		for (XmlElement f : falzbogen)
			for (XmlElement side : children(f, null))
				if (side.getName().equals("frontside") || side.getName().equals("backside")) {
					drawSide(alle, side, 0, y, width, slotHeight);
					y += slotHeight;
				}
		return finish();
	}

	/** One side in its slot: title, the sheet fitted into the slot, the colours below. */
	protected void drawSide(XmlElement alle, XmlElement side, int x, int y, int width, int height) {
		int margin = 40;
		String title = side.getName().equals("frontside") ? "Vorderseite" : "Rückseite";
		text(title + "  " + side.getValue("name"), x + margin, y + 5, width - 2 * margin, 25, 14, "left", "south");

		XmlElement order = side.getChild("order");
		int bw = intValue(alle.getChild("bogenSize"), "width"), bh = intValue(alle.getChild("bogenSize"), "height");
		if (bw <= 0 || bh <= 0) {
			bw = Math.max(1, intValue(alle.getChild("pageSize"), "width")) * Math.max(1, intValue(order, "rows"));
			bh = Math.max(1, intValue(alle.getChild("pageSize"), "height")) * Math.max(1, intValue(order, "lines"));
		}
		int aw = width - 2 * margin, ah = height - 80;
		double s = Math.min((double) aw / bw, (double) ah / bh);
		int w = (int) (bw * s), h = (int) (bh * s);
		int sx = x + margin + (aw - w) / 2, sy = y + 35;
		List<String> farben = drawPages(side, sx, sy, w, h);
		if (!farben.isEmpty())
			text("Farben: " + String.join(", ", farben), sx, sy + h + 5, w, 20, 12, "left", "south");
	}
}
