/*
 * Describes one drawing element and carries it between XML and the screen. The XmlElement
 * constructor reads a graphic-element through text, number and point helpers that fall back to
 * defaults on blank or unparsable values. asXmlElement writes the same children back. paint
 * dispatches on type to draw into a Graphics2D, and getBounds gives the covered area used by
 * painting and by callers. Images are loaded once per URL into a static cache shared by every
 * instance, and toColor, number and fontName turn loose string values into AWT objects.
 */
package beltavia.system.xmlgrafix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * One element of a drawing (rectangle, oval, line, polygon, text, image) as the server sends it
 * to the client: written as &lt;graphic-element&gt; by appendAsXmlTo/toXMLString, read back by
 * NpGraphElement(XmlElement) and drawn by MsCanvas through paint.
 * Coordinates: origin + width/height for boxes (rectangle, oval, text, image), start/end for
 * lines, points for polygons. A polygon that is not filled is an open line, with an arrow head at
 * its last point when arrow is "true".
 */
public class NpGraphElement extends MsObject {

	/**
	 * Stays null unless the XML value has a colon after its first character; asXmlElement writes
	 * null as an empty string.
	 */
	protected ObjectId bezugsObjekt;
	protected String name = "";
	/**
	 * Set only by the String constructor and read by getHeader; XML reading and writing never
	 * touch it.
	 */
	protected String header;
	/**
	 * Selects the branch in paint and getBounds; a value outside rectangle, oval, line, polygon,
	 * polyline, text and image paints nothing, though getBounds still returns the origin box.
	 */
	protected String type = "rectangle";
	protected int strokesize = 1;
	protected String strokeType = "normal";	// normal, dashed, dotted
	protected String arrow = "false";
	protected String color = "black";
	/**
	 * isFilled also accepts "yes" and "filled", ignoring case; any other value, the default
	 * included, draws an outline.
	 */
	protected String queryFilled = "no fill";	// "true" fills the element
	protected String edge = "normal";
	protected int originX = 0;
	protected int originY = 0;
	protected int startX = 0;
	protected int startY = 0;
	protected int endX = 0;
	protected int endY = 0;
	/**
	 * For text, a zero or negative width or height makes getBounds estimate the box from the
	 * characters and the font size.
	 */
	protected int width = 0;
	protected int height = 0;
	protected String font = "arial";
	protected int fontSize = 12;
	protected String chars = "";
	protected String toolTipText = "";
	protected String URL = "";
	protected String orientation = "south";	// where the foot of a text points: south upright, north, west, east
	protected String alignment = "center";	// left, center, right
	protected String command = "";
	/**
	 * Points of a polygon or polyline in drawing coordinates; getBounds takes their enclosing box,
	 * and painting needs at least two.
	 */
	protected Vector<Point> polyVector = new Vector<Point>();

	/**
	 * Keyed by the URL string; a failed load stores null, so the same URL is not tried again.
	 */
	private static final Map<String, Image> images = new HashMap<String, Image>();

	public NpGraphElement() {
		super();
	}

	public NpGraphElement(String header) {
		this();
		this.header = header;
	}

	/** Reads a &lt;graphic-element&gt; as appendAsXmlTo writes it. */
	public NpGraphElement(XmlElement xml) {
		// Text fields keep their defaults when the child is blank and numbers fall back when
		// unparsable; name, chars, toolTip, URL and command are taken as returned, without a
		// default.
		this();
		name = xml.getValue("name");
		type = text(xml, "type", type);
		strokesize = number(xml.getValue("strokesize"), 1);
		strokeType = text(xml, "stroketype", strokeType);
		arrow = text(xml, "arrow", arrow);
		color = text(xml, "colour", color);
		queryFilled = text(xml, "queryfilled", queryFilled);
		edge = text(xml, "edge", edge);
		Point p = point(xml.getChild("origin"));
		originX = p.x;
		originY = p.y;
		p = point(xml.getChild("start"));
		startX = p.x;
		startY = p.y;
		p = point(xml.getChild("end"));
		endX = p.x;
		endY = p.y;
		width = number(xml.getValue("width"), 0);
		height = number(xml.getValue("height"), 0);
		font = text(xml, "font", font);
		fontSize = number(xml.getValue("fontsize"), 12);
		chars = xml.getValue("chars");
		toolTipText = xml.getValue("toolTip");
		URL = xml.getValue("URL");
		orientation = text(xml, "orientation", orientation);
		alignment = text(xml, "alignment", alignment);
		command = xml.getValue("command");
		// Only an id with a colon after its first character, such as "Type:12", becomes an
		// ObjectId; a bare number or "null" leaves the reference unset.
		String id = xml.getValue("bezugsObjekt").trim();
		if (id.indexOf(':') > 0 && !id.equals("null"))
			bezugsObjekt = new ObjectId(id);
		// Without points the polygon stays empty; a point whose x or y does not parse takes 0 for
		// it.
		XmlElement points = xml.getChild("points");
		if (points != null)
			for (XmlElement pt : points.getChildren("point"))
				polyVector.add(new Point(number(pt.getValue("x"), 0), number(pt.getValue("y"), 0)));
	}

	/**
	 * Trims before the empty check, so a value of only whitespace counts as absent.
	 */
	private static String text(XmlElement xml, String child, String defaultValue) {
		String v = xml.getValue(child).trim();
		return v.isEmpty() ? defaultValue : v;
	}

	/**
	 * Accepts the coordinates either inside a nested point child or directly in the given element;
	 * a missing element gives 0,0.
	 */
	private static Point point(XmlElement xml) {
		if (xml == null)
			return new Point();
		XmlElement p = xml.getChild("point");
		if (p == null)
			p = xml;
		return new Point(number(p.getValue("x"), 0), number(p.getValue("y"), 0));
	}

	/**
	 * Turns a decimal comma into a point, parses as double and rounds, so "12,6" gives 13 and
	 * "-2.5" gives -2. Null (through trim), empty or non-numeric input throws a RuntimeException
	 * and returns the default.
	 */
	public static int number(String s, int defaultValue) {
		try {
			return (int) Math.round(Double.parseDouble(s.trim().replace(',', '.')));
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}

	// ------------------------------------------------------------- XML

	/** Adds this element as &lt;graphic-element&gt; to the &lt;graphic-elements&gt; of a drawing. */
	public void appendAsXmlTo(XmlElement elements) {
		elements.addXmlElement(asXmlElement());
	}

	/**
	 * Writes every field except header, including all three point groups and an empty points list,
	 * under the child names the XML constructor reads; name alone is skipped when empty.
	 */
	public XmlElement asXmlElement() {
		XmlElement x = new XmlElement("graphic-element");
		if (name != null && !name.isEmpty())
			x.addXmlElement("name", name);
		x.addXmlElement("type", type);
		x.addXmlElement("strokesize", "" + strokesize);
		x.addXmlElement("stroketype", strokeType);
		x.addXmlElement("arrow", arrow);
		x.addXmlElement("colour", color);
		x.addXmlElement("queryfilled", queryFilled);
		x.addXmlElement("edge", edge);
		addPoint(x, "origin", originX, originY);
		addPoint(x, "start", startX, startY);
		addPoint(x, "end", endX, endY);
		// Written as a constant; the XML constructor does not read it.
		x.addXmlElement("querySwing", "true");
		x.addXmlElement("width", "" + width);
		x.addXmlElement("height", "" + height);
		x.addXmlElement("font", font);
		x.addXmlElement("fontsize", "" + fontSize);
		x.addXmlElement("chars", chars);
		x.addXmlElement("toolTip", toolTipText);
		x.addXmlElement("URL", URL);
		x.addXmlElement("orientation", orientation);
		x.addXmlElement("alignment", alignment);
		x.addXmlElement("bezugsObjekt", bezugsObjekt == null ? "" : bezugsObjekt.toString());
		x.addXmlElement("command", command);
		XmlElement points = x.addXmlElement("points");
		for (Point p : polyVector) {
			XmlElement pt = points.addXmlElement("point");
			pt.addXmlElement("x", "" + p.x);
			pt.addXmlElement("y", "" + p.y);
		}
		return x;
	}

	private static void addPoint(XmlElement x, String name, int px, int py) {
		XmlElement pt = x.addXmlElement(name).addXmlElement("point");
		pt.addXmlElement("x", "" + px);
		pt.addXmlElement("y", "" + py);
	}

	public String toXMLString() {
		return asXmlElement().toString();
	}

	public String infoString() {
		return type + " " + chars + " (" + originX + "," + originY + " " + width + "x" + height + ")";
	}

	// ------------------------------------------------------------- drawing

	public boolean isFilled() {
		return queryFilled.equalsIgnoreCase("true") || queryFilled.equalsIgnoreCase("yes") || queryFilled.equalsIgnoreCase("filled");
	}

	/** The area the element covers (for the canvas size and the tooltips). */
	public Rectangle getBounds() {
		// A line's box spans both endpoints plus one pixel, so a vertical or horizontal line still
		// has area: from 10,5 to 10,20 gives x 10, y 5, width 1, height 16.
		if (type.equals("line"))
			return new Rectangle(Math.min(startX, endX), Math.min(startY, endY), Math.abs(endX - startX) + 1, Math.abs(endY - startY) + 1);
		if (type.equals("polygon") || type.equals("polyline")) {
			// An empty point list gives a zero-size box at the origin.
			if (polyVector.isEmpty())
				return new Rectangle(originX, originY, 0, 0);
			Polygon p = new Polygon();
			for (Point pt : polyVector)
				p.addPoint(pt.x, pt.y);
			return p.getBounds();
		}
		// Estimates an unsized text box: width is the longest line times 60% of the font size,
		// height the line count times 120%. For "ab\ncde" at size 10 that is 3*10*6/10 = 18 by
		// 2*10*12/10 = 24, swapped to 24 by 18 for west or east. The limit -1 makes trailing empty
		// lines count, so "ab\n" has two lines.
		if (type.equals("text") && (width <= 0 || height <= 0)) {
			int lines = chars.split("\n", -1).length;
			int longest = 0;
			for (String l : chars.split("\n"))
				longest = Math.max(longest, l.length());
			int w = longest * fontSize * 6 / 10, h = lines * fontSize * 12 / 10;
			boolean turned = orientation.equals("west") || orientation.equals("east");
			return new Rectangle(originX, originY, turned ? h : w, turned ? w : h);
		}
		// Rectangle, oval, image and sized text use origin and size exactly as stored.
		return new Rectangle(originX, originY, width, height);
	}

	/**
	 * Colour and stroke are set before the branches so each one uses them; filled shapes then
	 * replace the paint with createPaint, which may be a gradient.
	 */
	public void paint(Graphics2D g) {
		Color c = toColor(color);
		g.setColor(c);
		g.setStroke(createStroke());
		Rectangle r = getBounds();
		if (type.equals("rectangle") || type.equals("oval")) {
			if (isFilled()) {
				g.setPaint(createPaint(c, r));
				if (type.equals("oval"))
					g.fillOval(r.x, r.y, r.width, r.height);
				else
					g.fillRect(r.x, r.y, r.width, r.height);
			} else if (type.equals("oval")) {
				g.drawOval(r.x, r.y, r.width, r.height);
			} else {
				g.drawRect(r.x, r.y, r.width, r.height);
			}
		} else if (type.equals("line")) {
			// Lines draw from start to end directly, not from the bounds.
			g.drawLine(startX, startY, endX, endY);
			if (arrow.equalsIgnoreCase("true"))
				paintArrow(g, startX, startY, endX, endY);
		} else if (type.equals("polygon") || type.equals("polyline")) {
			paintPolygon(g, c, r);
		} else if (type.equals("text")) {
			paintText(g);
		} else if (type.equals("image")) {
			Image image = getImage(URL);
			if (image != null) {
				g.drawImage(image, r.x, r.y, r.width, r.height, null);
			} else {	// a missing image is a blank placeholder
				g.setColor(new Color(0xeeeeee));
				g.fillRect(r.x, r.y, r.width, r.height);
			}
		}
	}

	/**
	 * Fewer than two points draws nothing. A filled shape is closed by fillPolygon and gets no
	 * arrow; an unfilled one stays an open polyline, and the arrow follows the direction of its
	 * last segment.
	 */
	protected void paintPolygon(Graphics2D g, Color c, Rectangle r) {
		int n = polyVector.size();
		if (n < 2)
			return;
		int[] xs = new int[n], ys = new int[n];
		for (int i = 0; i < n; i++) {
			xs[i] = polyVector.get(i).x;
			ys[i] = polyVector.get(i).y;
		}
		if (isFilled()) {
			g.setPaint(createPaint(c, r));
			g.fillPolygon(xs, ys, n);
			return;
		}
		g.drawPolyline(xs, ys, n);
		if (arrow.equalsIgnoreCase("true"))
			paintArrow(g, xs[n - 2], ys[n - 2], xs[n - 1], ys[n - 1]);
	}

	/**
	 * Builds a triangle with its tip at x2,y2 and two back corners size pixels behind it, 0.4
	 * radians to either side of the segment. With stroke 1 the size is 8, so on a segment pointing
	 * right the corners land at about x2-7, y2+3 and x2-7, y2-3.
	 */
	protected void paintArrow(Graphics2D g, int x1, int y1, int x2, int y2) {
		double angle = Math.atan2(y2 - y1, x2 - x1);
		int size = 6 + 2 * strokesize;
		Polygon head = new Polygon();
		head.addPoint(x2, y2);
		head.addPoint((int) Math.round(x2 - size * Math.cos(angle - 0.4)), (int) Math.round(y2 - size * Math.sin(angle - 0.4)));
		head.addPoint((int) Math.round(x2 - size * Math.cos(angle + 0.4)), (int) Math.round(y2 - size * Math.sin(angle + 0.4)));
		g.fillPolygon(head);
	}

	/** The text in its box (or from its origin when it has none), turned by its orientation. */
	protected void paintText(Graphics2D g) {
		// Null or empty text draws nothing; the font size is held at 1 or more.
		if (chars == null || chars.isEmpty())
			return;
		g.setFont(new Font(fontName(font), Font.PLAIN, Math.max(1, fontSize)));
		FontMetrics fm = g.getFontMetrics();
		// This split drops trailing empty lines, unlike the line count in getBounds.
		String[] lines = chars.split("\n");
		Rectangle r = getBounds();
		double angle = 0;
		// With y pointing down a positive angle turns clockwise, so west puts the foot of the text
		// on the left and east (a quarter turn back) on the right.
		if (orientation.equals("north"))
			angle = Math.PI;
		else if (orientation.equals("west"))
			angle = Math.PI / 2;
		else if (orientation.equals("east"))
			angle = -Math.PI / 2;
		// After a quarter turn the box height is the room along each line, so width and height
		// swap.
		boolean turned = angle != 0 && angle != Math.PI;
		int w = turned ? r.height : r.width, h = turned ? r.width : r.height;
		AffineTransform old = g.getTransform();
		// Rotation is about the centre of the bounds; the saved transform is put back at the end
		// so later elements are not drawn turned.
		g.translate(r.x + r.width / 2.0, r.y + r.height / 2.0);
		g.rotate(angle);
		int lineHeight = fm.getHeight();
		// Centres the block of lines vertically, starting at the top edge when the lines are
		// taller than the box, then moves down to the first baseline. With h 60, three lines of 15
		// and ascent 12: y = -30 + 7 + 12 = -11.
		int y = -h / 2 + Math.max(0, (h - lines.length * lineHeight) / 2) + fm.getAscent();
		for (String line : lines) {
			int tw = fm.stringWidth(line);
			// Left starts at the box's left edge, center centres each line on the middle, right
			// ends it at the right edge; any other value acts as left.
			int x = -w / 2;
			if (alignment.equalsIgnoreCase("center"))
				x = -tw / 2;
			else if (alignment.equalsIgnoreCase("right"))
				x = w / 2 - tw;
			g.drawString(line, x, y);
			y += lineHeight;
		}
		g.setTransform(old);
	}

	/**
	 * Width is at least 1 and the dash pattern scales with it: at width 2, dashed draws 12 on and
	 * 8 off, dotted 2 on and 4 off. Any other stroke type gives a solid line.
	 */
	protected BasicStroke createStroke() {
		float w = Math.max(1, strokesize);
		if (strokeType.equalsIgnoreCase("dashed"))
			return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 6f * w, 4f * w }, 0f);
		if (strokeType.equalsIgnoreCase("dotted"))
			return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { w, 2f * w }, 0f);
		return new BasicStroke(w);
	}

	/** "gradi:colour" fills from white at the top to the colour at the bottom. */
	protected java.awt.Paint createPaint(Color c, Rectangle r) {
		// The gradient runs down the bounds' height, kept at least 1 so its two points never
		// coincide.
		if (color.startsWith("gradi:"))
			return new GradientPaint(r.x, r.y, Color.white, r.x, r.y + Math.max(1, r.height), c);
		return c;
	}

	/** Colour names, "#rrggbb", "0xrrggbb", "r,g,b" and "gradi:&lt;colour&gt;"; unknown gives black. */
	public static Color toColor(String spec) {
		if (spec == null)
			return Color.black;
		// The prefix is stripped before parsing, so "gradi:red" gives red here and createPaint
		// adds the gradient.
		String s = spec.trim().toLowerCase();
		if (s.startsWith("gradi:"))
			s = s.substring(6);
		try {
			// Hex forms give an opaque colour, "#ff8000" being 255,128,0. Bad hex digits, a list
			// with fewer than three parts or a component outside 0 to 255 throw into the catch and
			// give black.
			if (s.startsWith("#"))
				return new Color(Integer.parseInt(s.substring(1), 16));
			if (s.startsWith("0x"))
				return new Color(Integer.parseInt(s.substring(2), 16));
			if (s.indexOf(',') > 0) {
				String[] p = s.split(",");
				return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
			}
		} catch (RuntimeException e) {
			return Color.black;
		}
		// Names match after trimming and lowercasing; anything not listed is black.
		switch (s) {
		case "white": return Color.white;
		case "red": return Color.red;
		case "green": return new Color(0x00a000);
		case "blue": return Color.blue;
		case "yellow": return Color.yellow;
		case "cyan": return Color.cyan;
		case "magenta": return Color.magenta;
		case "orange": return Color.orange;
		case "pink": return Color.pink;
		case "gray": case "grey": return Color.gray;
		case "lightgray": case "lightgrey": return Color.lightGray;
		case "darkgray": case "darkgrey": return Color.darkGray;
		case "brown": return new Color(0x8b4513);
		default: return Color.black;
		}
	}

	/**
	 * Maps by prefix onto the Java logical fonts; null and any unknown name give sans serif.
	 */
	private static String fontName(String name) {
		String n = name == null ? "" : name.toLowerCase();
		if (n.startsWith("courier") || n.startsWith("mono"))
			return Font.MONOSPACED;
		if (n.startsWith("times") || n.startsWith("serif"))
			return Font.SERIF;
		return Font.SANS_SERIF;
	}

	/**
	 * Synchronized because the cache is static and shared. A colon after the second character
	 * means a URL, otherwise a file path, so "C:\x.png" is read as a file. A failure prints a
	 * message and caches null, so paint keeps drawing the grey placeholder without retrying.
	 */
	private static synchronized Image getImage(String url) {
		if (url == null || url.isEmpty())
			return null;
		if (!images.containsKey(url)) {
			Image image = null;
			try {
				image = url.indexOf(':') > 1 ? ImageIO.read(new URL(url)) : ImageIO.read(new File(url));
			} catch (Exception e) {
				MsSystem.println("NpGraphElement: Bild fehlt: " + url);
			}
			images.put(url, image);
		}
		return images.get(url);
	}

	// ------------------------------------------------------------- accessors

	public String getAlignment() { return alignment; }
	public void setAlignment(String alignment) { this.alignment = alignment; }
	public String getArrow() { return arrow; }
	public void setArrow(String arrow) { this.arrow = arrow; }
	public ObjectId getBezugsObjekt() { return bezugsObjekt; }
	public void setBezugsObjekt(ObjectId bezugsObjekt) { this.bezugsObjekt = bezugsObjekt; }
	public String getChars() { return chars; }
	/**
	 * Null becomes empty because getBounds and paintText call methods on chars.
	 */
	public void setChars(String chars) { this.chars = chars == null ? "" : chars; }
	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	public String getCommand() { return command; }
	public void setCommand(String command) { this.command = command; }
	public int getEndX() { return endX; }
	public int getEndY() { return endY; }
	public void setEnd(int x, int y) { endX = x; endY = y; }
	public String getFont() { return font; }
	public void setFont(String font) { this.font = font; }
	public int getFontSize() { return fontSize; }
	public void setFontSize(int fontSize) { this.fontSize = fontSize; }
	public String getHeader() { return header; }
	public int getHeight() { return height; }
	public void setHeight(int height) { this.height = height; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getOrientation() { return orientation; }
	public void setOrientation(String orientation) { this.orientation = orientation; }
	public int getOriginX() { return originX; }
	public void setOriginX(int originX) { this.originX = originX; }
	public int getOriginY() { return originY; }
	public void setOriginY(int originY) { this.originY = originY; }
	public Vector<Point> getPolyVector() { return polyVector; }
	/**
	 * Keeps the given vector itself, so later changes to it show up in bounds and painting.
	 */
	public void setPolyVector(Vector<Point> polyVector) { this.polyVector = polyVector; }
	public String getQueryFilled() { return queryFilled; }
	public void setQueryFilled(String queryFilled) { this.queryFilled = queryFilled; }
	public int getStartX() { return startX; }
	public int getStartY() { return startY; }
	public void setStart(int x, int y) { startX = x; startY = y; }
	public int getStrokesize() { return strokesize; }
	public void setStrokesize(int strokesize) { this.strokesize = strokesize; }
	public String getStrokeType() { return strokeType; }
	public void setStrokeType(String strokeType) { this.strokeType = strokeType; }
	public String getToolTipText() { return toolTipText; }
	/**
	 * Null becomes empty, keeping the value a string for the canvas's empty check.
	 */
	public void setToolTipText(String toolTipText) { this.toolTipText = toolTipText == null ? "" : toolTipText; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getURL() { return URL; }
	public void setURL(String url) { this.URL = url; }
	public int getWidth() { return width; }
	public void setWidth(int width) { this.width = width; }
}
