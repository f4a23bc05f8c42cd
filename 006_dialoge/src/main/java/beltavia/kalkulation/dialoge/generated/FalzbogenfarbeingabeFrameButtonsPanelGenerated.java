package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class FalzbogenfarbeingabeFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
  protected MsButton neu;
  protected MsButton ok;
  protected MsButton abbrechen;

  public FalzbogenfarbeingabeFrameButtonsPanelGenerated()
	{
		super();
	}
	
	public FalzbogenfarbeingabeFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();
		this.parent = parent;
		// The panel is 360 pixels wide, which is three columns of 120 pixels, one for each of the
		// three buttons.
		this.setInitialSize(360,40);
		initComponents();
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  FalzbogenfarbeingabeFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+antwort.toString());
		frame.addPanel(antwort);
	  frame.start();
	}
	/**
	 * Diese Routine wurde durch einen Generator in BeltaVia erzeugt. Bitte Aenderungen nicht hier, sondern im Generator vornehmen.
	 * ================= Neubeginn des generierten Quelltextes
	 */
	public void initComponents()
	{
		this.setLayout(null);
		this.setColumnPixelWidth(new int[] {120,120,120,120,120,120 } );
		// Button order gives the columns: neu is in 0, ok in 1 and abbrechen in 2.
		neu = newButton("neu","neu",0,0);
		ok = newButton("ok","ok",1,0);
		abbrechen = newButton("abbrechen","abbrechen",2,0);
		// ================ Ende des generierten Quelltextes
	}
}
