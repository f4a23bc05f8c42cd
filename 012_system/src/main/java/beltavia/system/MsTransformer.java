package beltavia.system;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import beltavia.system.fop.FopTransformer;
import beltavia.system.xmlgrafix.NpGraphElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Transformations the components share: XML with XSL to HTML (here or by the print engine) and
 * the building blocks of a general drawing description (image size, rectangles, texts) that
 * xmlgrafix.transform.MsTransformGrafixAll turns into a drawing.
 */
public class MsTransformer extends MsObject {

	public MsTransformer() {
		super();
	}

	public MsTransformer(int id) {
		super(id);
	}

	public MsTransformer(Integer id) {
		super(id);
	}

	public MsTransformer(MsObject parent) {
		super(parent);
	}

	public MsTransformer(boolean nothing) {
		super(nothing);
	}

	// ------------------------------------------------------------- XSL

	/** XML with the stylesheet (texts) to HTML; name is the name of the result (a copy goes to the temp folder). */
	public static StringBuffer createHTMLFromXmlXslStringBuffer(StringBuffer xml, StringBuffer xsl, String name) {
		return new FopTransformer().transformXmlXslStringBuffer(xml, xsl, name);
	}

	/**
	 * Lets the print engine transform the XML with the XSL (message "getHtml"); the result text,
	 * empty when the print engine cannot be reached.
	 */
	public static StringBuffer sendPrintEngineTransform(MsKomponente komponente, String xml, String xsl) {
		ParameterHashtable par = new ParameterHashtable(new String[] { "XmlElement", "xml", "XmlElement", "xsl" });
		par.putXmlElement("xml", new XmlElement("xml", xml));
		par.putXmlElement("xsl", new XmlElement("xsl", xsl));
		try {
			XmlMessage answer = ((MsClient) komponente).sendRequestAndWait(MsObject.komponentePrintEngine(), "getHtml", par);
			XmlElement html = answer.getParameter().getXmlElement("html");
			return new StringBuffer(html == null || html.isEmpty() ? "" : html.getChild(0).getText());
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MsTransformer.sendPrintEngineTransform");
			return new StringBuffer();
		}
	}

	/** The stylesheet that turns XSL-FO into HTML: fo2html.xsl of the xsl folder, else the one shipped here. */
	public static String getXSL_FO2HTML() {
		if (new File(MsSystem.xslPath() + "fo2html.xsl").exists())
			return MsFileUtil.readFile(MsSystem.xslPath() + "fo2html.xsl").toString();
		try (InputStream in = MsTransformer.class.getResourceAsStream("fo2html.xsl")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "MsTransformer.getXSL_FO2HTML");
			return "";
		}
	}

	// ------------------------------------------------------------- drawing description

	public static void addImageSizeTo(XmlElement document, int width, int height) {
		XmlElement size = document.addXmlElement("imageSize");
		size.addXmlElement("width", "" + width);
		size.addXmlElement("height", "" + height);
	}

	/** A rectangle; lineType 1 solid, 2 dotted, 3 dashed. */
	public static void addRectangleTo(XmlElement document, MsRectangle rect, int strokeSize, int lineType, boolean filled) {
		NpGraphElement e = new NpGraphElement();
		e.setType("rectangle");
		e.setOriginX(rect.getX());
		e.setOriginY(rect.getY());
		e.setWidth(rect.getWidth());
		e.setHeight(rect.getHeight());
		e.setStrokesize(strokeSize);
		e.setStrokeType(lineType == 3 ? "dashed" : lineType == 2 ? "dotted" : "normal");
		e.setQueryFilled(filled ? "true" : "no fill");
		e.appendAsXmlTo(document);
	}

	/** A text, left aligned in the box. */
	public static void addTextTo(XmlElement document, String text, String font, int fontSize, MsRectangle box) {
		NpGraphElement e = new NpGraphElement();
		e.setType("text");
		e.setChars(text);
		e.setFont(font);
		e.setFontSize(fontSize);
		e.setAlignment("left");
		e.setOriginX(box.getX());
		e.setOriginY(box.getY());
		e.setWidth(box.getWidth());
		e.setHeight(box.getHeight());
		e.appendAsXmlTo(document);
	}
}
