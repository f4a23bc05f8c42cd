/*
 * Shows one editor pane holding the text of the KosteninfoKomponente entry of a
 * ParameterHashtable, and getInput returns that text under kosteninfoKomponente. The frame-taking
 * constructor sets the parent and size, then initComponents creates the pane before calling fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsEditorPane;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class KosteninformationKomponentePanelGenerated extends MsPanel
{
	protected MsEditorPane kosteninfoKomponente;

	/**
	 * Leaves the editor pane null, so fillWith and getInput only work after the frame-taking
	 * constructor has run.
	 */
	public KosteninformationKomponentePanelGenerated ()
	{
	}

	public KosteninformationKomponentePanelGenerated (MsFrame parent)
	{
		this();

		super.parent=parent;
		setInitialSize (396,240);
		initComponents ();
	}


	public void fillWith (ParameterHashtable hash)
	{


		kosteninfoKomponente.setValue (hash.getString("KosteninfoKomponente"));
	}


	public String[] getFillDataDescription ()
	{
		return new String[] {
			"String","kosteninfoKomponente",

		};
	}


	public ParameterHashtable getInput ()
	{

		ParameterHashtable tmpHash=new ParameterHashtable (getStoreDataDescription());
		tmpHash.putString ("kosteninfoKomponente",kosteninfoKomponente.getValue());
		return tmpHash;
	}


	public String[] getStoreDataDescription ()
	{
		return new String[] {
			"String","kosteninfoKomponente",

		};
	}


	public  void initComponents ()
	{
		setLayout (null);

	newBorder ("");
	setColumnPixelWidth( new int[]{100,150,100,100,100,100});
		kosteninfoKomponente = newEditorPaneBasic(0,0,3,10);
		// Called only after the pane is assigned, because fillWith writes into it directly.
		fill ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KosteninformationKomponentePanelGenerated dummy=new KosteninformationKomponentePanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}
 }
