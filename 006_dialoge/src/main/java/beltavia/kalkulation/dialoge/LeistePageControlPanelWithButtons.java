/*
 * Extends the area page control with up and down buttons. Pressing one sends a "moveDown" or
 * "moveUp" request for the selected entry through the frame's getNewData. The returned data is
 * loaded into the frame, the frame's ids are reloaded and the previously current entry is
 * reactivated. createButton uses a gif icon under the global image path and falls back to a text
 * button when no URL can be built.
 */
package beltavia.kalkulation.dialoge;

import java.net.URL;

import javax.swing.ImageIcon;

import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class LeistePageControlPanelWithButtons extends LeistePageControlPanel
{
	protected MsButton	up, down;

	public LeistePageControlPanelWithButtons ()
	{
	}

	public LeistePageControlPanelWithButtons (MsFrame frame)
	{
		super (frame);
	}

	public void actionPerformed (Object source)
	{
		try
		{
			// Sources are compared by identity with the buttons' underlying Swing components. An
			// exception during a move is logged and then falls through to the superclass handler,
			// as unmatched sources do.
			if (source == down.getJComponent())
			{
				fillControlPanel ("moveDown");
				return;
			}
			else if (source == up.getJComponent ())
			{
				fillControlPanel ("moveUp");
				return;
			}
		}
		catch (Exception ex)
		{
			MsSystem.printError ("VorkalkleisteFarben actionPerformed: " + ex);
		}

		super.actionPerformed (source);
	}

	public MsButton createButton (String name, int x, int y)
	{
		int w = 24;
		int h = 24;
		// For example, the name "up" yields the global image path followed by "toolbar/up.gif".
		String iconPath = MsSystem.getGlobalImagePath () + "toolbar/" + name + ".gif";
		URL u = null;
		try
		{
			// Only a URL string that cannot be parsed leaves u null, and that leads to a
			// text-labelled button.
			u = new URL (iconPath);
		}
		catch (Exception e)
		{
			MsSystem.printError (iconPath + "not found !!!! using default Symbol");
			MsSystem.printStackTrace (e);
		}

		MsButton b = null;
		if (u == null)
		{
			b = new MsButton (name);
		}
		else
		{
			b = new MsButton (new ImageIcon (u));
		}
		((MsComponent)b).setBounds (x, y, w, h);
		// Clicks are reported to the owning frame as its action listener.
		b.addActionListener (getFrame ());
		add (b);

		return b;
	}

	public ParameterHashtable createHashtableForNewData (String what)
	{
		ParameterHashtable newPht = new ParameterHashtable (new String[]
		{
			"String", "changedObject", "ObjectId", "theObject"
		});
		newPht.putString ("changedObject", what);
		// The selected control-box entry supplies the object id, so a selection must exist before
		// a move.
		newPht.putObjectId ("theObject", controlBox.getValue ().getObjectId ());

		return newPht;
	}

	public void fillControlPanel (String direction)
	{

		ParameterHashtable newPht = createHashtableForNewData (direction);
		newPht = getFrame ().getNewData (newPht);

		// The current id is captured before setTheData and getAllIds rebuild the ids, so that the
		// same entry can be reactivated afterwards.
		NamedObjectId nno = ((MsSingleClientPageFrame) getBereichsFrame ()).getIds ().getNowObject ();

// die selektion ändert sich und wirkt sich auf die empfangende Tabelle
// im controlBereich aus, deshalb muss dahin die ID zurückgesetzt werden

		getFrame ().setTheData (newPht);
		((MsSingleClientPageFrame) getBereichsFrame ()).getAllIds ();
		getBereichsFrame ().activateInput (nno);
	}

	public void initComponents ()
	{
		setLayout (null);
		setColumnPixelWidth (new int[]
		{
			getInitialWidthNormed () - getFrame ().calcScaledInt (24)
		});

		controlBox = newTable (1, 4, initColumns ());
		controlBox.singleSelection ();
	}
}
