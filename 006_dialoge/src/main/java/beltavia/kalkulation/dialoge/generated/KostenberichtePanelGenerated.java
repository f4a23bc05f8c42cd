/*
 * Shows a single editor pane whose text is filled from the Kostenberichte entry of a
 * ParameterHashtable and read back under kostenberichte. The frame-taking constructor sets the
 * parent and size, then initComponents creates the pane and calls fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsEditorPane;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class KostenberichtePanelGenerated extends MsPanel
{
	protected MsEditorPane kostenberichte;

	/**
	 * Leaves kostenberichte null, so fillWith and getInput only work after the frame-taking
	 * constructor.
	 */
	public KostenberichtePanelGenerated ()
	{
	}

	public KostenberichtePanelGenerated (MsFrame parent)
	{
		this();

		super.parent=parent;
		setInitialSize (396,240);
		initComponents ();
	}


	public void fillWith (ParameterHashtable hash)
	{


		kostenberichte.setValue (hash.getString("Kostenberichte"));
	}


	public String[] getFillDataDescription ()
	{
		return new String[] {
			"String","kostenberichte",

		};
	}


	public ParameterHashtable getInput ()
	{

		// Built from the one-pair store description, so the result carries only the editor's text.
		ParameterHashtable tmpHash=new ParameterHashtable (getStoreDataDescription());
		tmpHash.putString ("kostenberichte",kostenberichte.getValue());
		return tmpHash;
	}


	public String[] getStoreDataDescription ()
	{
		return new String[] {
			"String","kostenberichte",

		};
	}


	public void initComponents ()
	{
		setLayout (null);

	newBorder ("");
	setColumnPixelWidth( new int[]{100,150,100,100,100,100});
		kostenberichte = newEditorPaneBasic(0,0,3,10);
		// Called last so the editor pane exists when fill fills it.
		fill ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KostenberichtePanelGenerated dummy=new KostenberichtePanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}
 }
