package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Rules the dialogs rest on: the page follows the object chosen in the control panel, and the
 * dialog a child was opened from hears that the child closed (that is where dialogs reload).
 */
public class MsFrameDialogTest {

	/** a page dialog as the modules build them: the list comes from theData "farben" */
	static class FarbenFrame extends MsSingleClientPageFrame {
		private static final long serialVersionUID = 1L;

		public void getAllIds() {
			setObjects(theData.getNamedObjectIds("farben"));
		}
	}

	/** a page dialog whose page requests the test answers (seite: the page comes) and that notes the pages it stores */
	static class SeitenFrame extends FarbenFrame {
		private static final long serialVersionUID = 1L;
		final List<String> gespeichert = new ArrayList<>();
		boolean seite = true;

		public boolean queryGetDataFromKomponente() { return true; }
		public boolean hasReadWriteRights() { return true; }
		public XmlMessage getThePageDataSynchronBasic(ObjectId pageObject) {
			return seite ? new XmlMessage("FarbenFrame", "FarbenZugriffslogik", "answer", "getThePageData", new ParameterHashtable()) : null;
		}
		public void storeThePageData() { gespeichert.add(getThePageObject().toString()); }
	}

	static class ParentFrame extends MsFrame {
		private static final long serialVersionUID = 1L;
		MsFrame closedChild;

		public void childDialogClosed(MsFrame child) {
			closedChild = child;
		}
	}

	@Test
	public void pageFollowsTheChosenObject() {
		NamedObjectIds farben = new NamedObjectIds();
		farben.add(new NamedObjectId("Rot", 1, "Farbe"));
		farben.add(new NamedObjectId("Blau", 2, "Farbe"));
		ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "farben");
		data.putNamedObjectIds("farben", farben);

		FarbenFrame frame = new FarbenFrame();
		frame.setTheData(data);
		frame.fillBasic();
		assertEquals("Farbe:1", frame.getThePageObject().toString());

		frame.goToItem(new NamedObjectId("Blau", 2, "Farbe"));
		assertEquals("Farbe:2", frame.getThePageObject().toString());
		frame.dispose();
	}

	/** the page of the next object did not come: the panels still show the page before, which is not stored on that object */
	@Test
	public void aPageThatDidNotComeIsNotStoredOnTheNextObject() {
		NamedObjectIds farben = new NamedObjectIds();
		farben.add(new NamedObjectId("Rot", 1, "Farbe"));
		farben.add(new NamedObjectId("Blau", 2, "Farbe"));
		ParameterHashtable data = new ParameterHashtable("NamedObjectIds", "farben");
		data.putNamedObjectIds("farben", farben);

		SeitenFrame frame = new SeitenFrame();
		frame.addPagePanel(new MsPanel(frame), "NW");
		frame.setTheData(data);
		frame.fillBasic();
		frame.seite = false;
		frame.goToItem(new NamedObjectId("Blau", 2, "Farbe"));
		frame.seite = true;
		frame.goToItem(new NamedObjectId("Rot", 1, "Farbe"));
		assertEquals(Arrays.asList("Farbe:1"), frame.gespeichert);
		frame.dispose();
	}

	@Test
	public void parentHearsThatItsChildClosed() {
		DialogHandlers dialoge = new DialogHandlers(null);
		ParentFrame parent = new ParentFrame();
		MsFrame child = new MsFrame();
		dialoge.addDialog(parent, ParentFrame.class.getName(), true, null, new ObjectId("Farbe:1"));
		DialogHandler childDialog = dialoge.addDialog(child, MsFrame.class.getName(), true, parent.getDialogName(), new ObjectId("Farbe:1"));

		dialoge.removeDialog(childDialog);
		dialoge.enableLastDialog(child, true);

		assertSame(child, parent.closedChild);
		assertSame(parent, dialoge.getNowDialog().getFrame());
		parent.dispose();
		child.dispose();
	}
}
