package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Buttonpanel für NeuerVersand FrameButtons.
 */
public class NeuerVersandFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
   protected MsButton anlegen;
   protected MsButton abbrechen;


   public NeuerVersandFrameButtonsPanelGenerated()
   {
   }

   public NeuerVersandFrameButtonsPanelGenerated(MsFrame frame)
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
   	setColumnPixelWidth(new int[]{120,120,120,120,120,120});
   	// Here the first button is "anlegen" rather than "ok", placed at column 0 and row 0.
   	anlegen=(MsButton)newButton("anlegen","anlegen", 0, 0);
   	abbrechen=(MsButton)newButton("abbrechen","abbrechen", 1, 0);
   }


 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	MsFrame frame = new MsFrame();
   	NeuerVersandFrameButtonsPanelGenerated dummy = new NeuerVersandFrameButtonsPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }
}
