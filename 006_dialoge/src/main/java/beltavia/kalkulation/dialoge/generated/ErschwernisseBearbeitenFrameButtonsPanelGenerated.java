package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class ErschwernisseBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
  protected MsButton ok;
  protected MsButton beenden;

  /**
   * The no-argument constructor only runs the base setup. It leaves parent unset and creates no
   * buttons, so ok and beenden stay null until the MsFrame constructor runs initComponents.
   */
  public ErschwernisseBearbeitenFrameButtonsPanelGenerated()
	{
		super();
	}
	
	public ErschwernisseBearbeitenFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();
		this.parent = parent;
		// Set the size before initComponents, so the buttons are laid out inside a 240 by 40 pixel
		// panel.
		this.setInitialSize(240,40);
		initComponents();
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  ErschwernisseBearbeitenFrameButtonsPanelGenerated(frame);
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
		// The column and row arguments place ok in column 0 and beenden in column 1 of the 120
		// pixel grid.
		ok = newButton("ok","ok",0,0);
		beenden = newButton("beenden","beenden",1,0);
		// ================ Ende des generierten Quelltextes
	}
}
