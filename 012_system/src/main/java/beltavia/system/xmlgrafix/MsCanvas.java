package beltavia.system.xmlgrafix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Draws a drawing the server describes in XML (as the transformers of xmlgrafix.transform write
 * it): &lt;items&gt; with &lt;image-size&gt; (width, height) and one or more &lt;item&gt; whose
 * &lt;graphic-elements&gt; hold the NpGraphElements. The drawing is fitted into the given size
 * (aspect kept) and may be zoomed; the tooltips of the elements show under the mouse.
 * An empty description (no graphics) draws nothing.
 */
public class MsCanvas extends JComponent {

	protected List<NpGraphElement> elements = new ArrayList<NpGraphElement>();
	protected Rectangle drawing = new Rectangle(0, 0, 1, 1);	// the described area incl. all elements
	protected double fit = 1;
	protected int zoomX = 1;
	protected int zoomY = 1;

	public MsCanvas(XmlElement xml, Dimension size) {
		readFrom(xml);
		calcFit(size);
		setToolTipText("");
		setBackground(Color.white);
		setOpaque(true);
	}

	/** The description from an XML file. */
	public MsCanvas(String xmlFile, Dimension size) {
		this(XmlElement.parseFile(xmlFile), size);
	}

	protected void readFrom(XmlElement xml) {
		if (xml == null)
			return;
		XmlElement items = "items".equals(xml.getName()) ? xml : xml.findElement("items");
		if (items == null)
			return;
		XmlElement size = items.getChild("image-size");
		int width = 0, height = 0;
		if (size != null) {
			width = NpGraphElement.number(size.getValue("width"), 0);
			height = NpGraphElement.number(size.getValue("height"), 0);
		}
		drawing = new Rectangle(0, 0, Math.max(1, width), Math.max(1, height));
		for (XmlElement item : items.getChildren("item")) {
			XmlElement list = item.getChild("graphic-elements");
			if (list == null)
				continue;
			for (XmlElement e : list.getChildren("graphic-element")) {
				NpGraphElement element = new NpGraphElement(e);
				elements.add(element);
				drawing.add(element.getBounds());
			}
		}
	}

	/** Scale that fits the drawing into the size; without a usable size it stays 1:1. */
	protected void calcFit(Dimension size) {
		fit = 1;
		if (size != null && size.width > 0 && size.height > 0)
			fit = Math.min((double) size.width / drawing.width, (double) size.height / drawing.height);
		updateSize();
	}

	protected void updateSize() {
		Dimension d = new Dimension((int) Math.ceil(drawing.width * fit * zoomX), (int) Math.ceil(drawing.height * fit * zoomY));
		setPreferredSize(d);
		setSize(d);
		revalidate();
		repaint();
	}

	/** Zooms the fitted drawing by whole factors (2,2 doubles it), e.g. before saveAsFile. */
	public void setZoomFactor(int x, int y) {
		zoomX = Math.max(1, x);
		zoomY = Math.max(1, y);
		updateSize();
	}

	public List<NpGraphElement> getElements() {
		return elements;
	}

	protected void paintComponent(Graphics graphics) {
		Graphics2D g = (Graphics2D) graphics.create();
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		paintDrawing(g);
		g.dispose();
	}

	protected void paintDrawing(Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.scale(fit * zoomX, fit * zoomY);
		g.translate(-drawing.x, -drawing.y);
		for (NpGraphElement e : elements)
			e.paint(g);
	}

	/** The tooltip of the topmost element under the mouse. */
	public String getToolTipText(MouseEvent event) {
		Point p = new Point((int) (event.getX() / (fit * zoomX)) + drawing.x, (int) (event.getY() / (fit * zoomY)) + drawing.y);
		for (int i = elements.size() - 1; i >= 0; i--) {
			NpGraphElement e = elements.get(i);
			String tip = e.getToolTipText();
			if (tip != null && !tip.isEmpty() && e.getBounds().contains(p))
				return tip.indexOf('\n') < 0 ? tip : "<html>" + tip.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>";
		}
		return null;
	}

	/** Writes the drawing as image; the ending of the name gives the format (jpg, png, gif). */
	public boolean saveAsFile(String fileName) {
		Dimension d = getPreferredSize();
		BufferedImage image = new BufferedImage(Math.max(1, d.width), Math.max(1, d.height), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, d.width, d.height);
		paintDrawing(g);
		g.dispose();
		String format = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
		if (format.equals("jpeg"))
			format = "jpg";
		try {
			File file = new File(fileName);
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			return ImageIO.write(image, format, file);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MsCanvas.saveAsFile " + fileName);
			return false;
		}
	}
}
