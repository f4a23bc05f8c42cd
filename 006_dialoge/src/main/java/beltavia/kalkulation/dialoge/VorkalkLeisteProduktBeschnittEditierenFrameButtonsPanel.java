/*
 * Button bar for the Anschnitt edit dialog, with anwenden, übernehmen and abbrechen in the first
 * three of six 120-pixel columns. A click on anwenden makes the owning frame store and reload its
 * data through getNewGraphic; every other click goes to the generated base class. main shows the
 * bar on its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel
    extends VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated
{



  public VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel()
  {
    super();
  }

  public VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel(MsFrame i_frame)
  {
    this();
    parent = i_frame;
    setInitialSize(397, 40);initComponents();

  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel dummy = new VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }




  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth(new int[]
                        {
                        120, 120, 120, 120, 120, 120});
    anwenden = newButton("anwenden", "anwenden", 0, 0);
    // The button labelled übernehmen carries the action name "ok".
    übernehmen = newButton("übernehmen", "ok", 1, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
  }


  public void actionPerformed(Object source)
  {
    // The source is compared with the wrapped Swing component, not with the button wrapper itself.
    if (source == anwenden.getJComponent())
   {
	 ((VorkalkLeisteProduktBeschnittEditierenFrame)this.getFrame()).getNewGraphic();
   }
   else super.actionPerformed(source);

  }

}
