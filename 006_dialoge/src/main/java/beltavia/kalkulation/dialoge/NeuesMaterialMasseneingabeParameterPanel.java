/*
 * Supplies NeuesMaterialFrame with a parameter panel that has a border and column widths but no
 * fields of its own. The frame-taking constructor records parent, sizes the panel to 396 by 240
 * and runs initComponents. This class defines no queryComplete and no document callbacks, so any
 * such behaviour comes from its superclasses.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesMaterialMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesMaterialMasseneingabeParameterPanel extends NeuesMaterialMasseneingabeParameterPanelGenerated{
   public NeuesMaterialMasseneingabeParameterPanel(){
	  super();
   }
   /* Constructor */
   public NeuesMaterialMasseneingabeParameterPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(396, 240);
      initComponents();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesMaterialMasseneingabeParameterPanel x_msPanel = 
         new NeuesMaterialMasseneingabeParameterPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
   /* Initialize Components: */
   public void initComponents(){
      /* No layout manager */
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {
         100, 150, 100, 100, 100, 100
      });
      // fill is called without any field having been created before it.
      fill();
   }
}
