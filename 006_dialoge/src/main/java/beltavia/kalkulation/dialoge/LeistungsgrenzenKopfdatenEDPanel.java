/*
 * Chooses the object id a button works on. The druckwerke button uses the page object of the
 * machine frame, and every other button uses the frame's own object. The cast requires the frame
 * to be a DruckmaschinenEDFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.ObjectId;

public class LeistungsgrenzenKopfdatenEDPanel extends LeistungsgrenzenKopfdatenPanel
{
	public LeistungsgrenzenKopfdatenEDPanel ()
	{
	}

	public LeistungsgrenzenKopfdatenEDPanel (MsFrame frame)
	{
		super (frame);
	}

	public DruckmaschinenEDFrame getMaschinenstammEDFrame ()
	{
		return (DruckmaschinenEDFrame) getFrame ();
	}

	public ObjectId getObjectIdForButton (MsButton button)
	{
		// Buttons are matched by identity with the inherited druckwerke field.
		if (button == druckwerke)
		{
			return ((MsSingleClientPageFrame) getMaschinenstammEDFrame ()).getThePageObject ();
		}
		else
		{
			return getFrame ().getTheObject ();
		}
	}
}
