package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Buttonpanel für NeuerStandardAuftrag FrameButtons.
 */
public class NeuerStandardAuftrag_FrameButtonsPanelGenerated extends MsFrameButtonPanel
{
   protected MsButton ok;
   protected MsButton abbrechen;


   public NeuerStandardAuftrag_FrameButtonsPanelGenerated()
   {
   }

   public NeuerStandardAuftrag_FrameButtonsPanelGenerated(MsFrame frame)
   {
      this();
      parent = frame;
      setInitialSize(240,40);
      initComponents();
   }


 /**
  *  Ordnet, initialisiert und bestückt die Komponenten.
  */
   public void initComponents()
   {
   	setLayout(null);
   	// Only the first two column slots are used: ok at column 0 and abbrechen at column 1, both in
   	// row 0.
   	setColumnPixelWidth(new int[]{120,120,120,120,120,120});
   	
   	// The explicit column and row arguments place the buttons directly, which is why this panel
   	// does not call fill().
   	ok=(MsButton)newButton("ok","ok", 0, 0);
   	abbrechen=(MsButton)newButton("abbrechen","abbrechen", 1, 0);

   }


 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	MsFrame frame = new MsFrame();
   	NeuerStandardAuftrag_FrameButtonsPanelGenerated dummy = new NeuerStandardAuftrag_FrameButtonsPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }
}
