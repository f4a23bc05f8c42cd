package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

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
