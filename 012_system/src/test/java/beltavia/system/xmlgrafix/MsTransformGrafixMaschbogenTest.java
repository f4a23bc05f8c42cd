package beltavia.system.xmlgrafix;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import beltavia.system.xmlgrafix.transform.MsTransformGrafixMaschbogen;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The drawing of a machine sheet from the description the costing writes: both sides, each page
 * with its number and orientation, the folding sheet at its place on the sheet.
 */
public class MsTransformGrafixMaschbogenTest {

	@Test
	public void drawsEveryPageOfBothSidesAtItsPlace() throws Exception {
		XmlElement description = XmlElement.parseFile(Paths.get(getClass().getResource("/xmlgrafix/maschinenbogen.xml").toURI()).toString());

		MsCanvas canvas = new MsCanvas(new MsTransformGrafixMaschbogen().createGraphics(description), null);

		List<String> pages = new ArrayList<String>();
		List<NpGraphElement> sheets = new ArrayList<NpGraphElement>();
		NpGraphElement page4 = null;
		for (NpGraphElement e : canvas.getElements()) {
			if (e.getType().equals("text") && e.getChars().matches("\\d"))
				pages.add(e.getChars() + "/" + e.getOrientation());
			if (e.getChars().equals("4"))
				page4 = e;
			if (e.getType().equals("rectangle") && e.getStrokesize() == 3)
				sheets.add(e);
		}
		assertEquals(List.of("1/south", "4/north", "2/south", "3/north"), pages);
		// sheet: 2 x 297 + 3 gaps of 50 wide, 210 + 2 gaps + gripper edge 20 high; back side next to the front
		assertEquals(2, sheets.size());
		assertEquals(744, sheets.get(0).getWidth());
		assertEquals(330, sheets.get(0).getHeight());
		assertEquals(50 + 744 + 50, sheets.get(1).getOriginX());
		// page 4: right half of the first folding sheet, which lies one gap inside the sheet
		assertEquals(50 + 50 + 148, page4.getOriginX());
		assertEquals(50 + 50, page4.getOriginY());
	}

	/** A control strip of width 0 (the machine has none) is drawn as nothing, and the drawing ends. */
	@Test(timeout = 10000)
	public void controlStripWithoutWidthEnds() throws Exception {
		String xml = new String(Files.readAllBytes(Paths.get(getClass().getResource("/xmlgrafix/maschinenbogen.xml").toURI())), "UTF-8");
		XmlElement description = XmlElement.parse(xml.replace("<alleKontrollstreifen/>",
				"<alleKontrollstreifen><kontrollstreifen><placement>north</placement><width>0</width></kontrollstreifen></alleKontrollstreifen>"));

		MsCanvas canvas = new MsCanvas(new MsTransformGrafixMaschbogen().createGraphics(description), null);

		for (NpGraphElement e : canvas.getElements())
			assertEquals(false, e.getType().equals("rectangle") && e.getHeight() == 0);
	}
}
