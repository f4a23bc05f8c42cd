package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
  /**
   * The field names mirror the button labels. The action names are passed separately to newButton.
   */
  protected MsButton alles_auswählen;
  protected MsButton nichts_auswählen;
  protected MsButton auschlieen;
  protected MsButton abbrechen;

  public FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated()
	{
		super();
	}
	
	public FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();
		this.parent = parent;
		// The panel is 480 pixels wide, which is four columns of 120 pixels, one for each button.
		this.setInitialSize(480,40);
		initComponents();
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		
		MsFrame frame = new MsFrame();

	  MsPanel antwort = new  FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated(frame);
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
		alles_auswählen = newButton("alles auswählen","allesAuswaehlen",0,0);
		nichts_auswählen = newButton("nichts auswählen","nichtsAuswaehlen",1,0);
		// The label and the action name differ here. Handlers react to the action name
		// zusammenfassen.
		auschlieen = newButton("auschließen","zusammenfassen",2,0);
		abbrechen = newButton("abbrechen","abbrechen",3,0);
		// ================ Ende des generierten Quelltextes
	}
}
