package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Buttonpanel für NeuerVersandAvg FrameButtons.
 */
public class NeuerVersandAvgFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
   protected MsButton ok;
   protected MsButton abbrechen;


   public NeuerVersandAvgFrameButtonsPanelGenerated()
   {
   }

   public NeuerVersandAvgFrameButtonsPanelGenerated(MsFrame frame)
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
   	// The width array has six 120-pixel columns, but the two buttons occupy only columns 0 and 1.
   	setColumnPixelWidth(new int[]{120,120,120,120,120,120});
   	// The buttons are placed by explicit column and row, and this panel has no border and makes no
   	// fill() call.
   	ok=(MsButton)newButton("ok","ok", 0, 0);
   	abbrechen=(MsButton)newButton("abbrechen","abbrechen", 1, 0);
   }


 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	MsFrame frame = new MsFrame();
   	NeuerVersandAvgFrameButtonsPanelGenerated dummy = new NeuerVersandAvgFrameButtonsPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }
}
