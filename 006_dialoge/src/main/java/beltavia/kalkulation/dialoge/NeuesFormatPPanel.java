/*
 * Shows a single format field labelled "Format" in a bordered 380 by 80 panel that has no layout
 * manager. The frame-taking constructor records the owner and sets the size before initComponents
 * adds the field. main runs the panel alone inside an MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesFormatPPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesFormatPPanel extends NeuesFormatPPanelGenerated{
   public NeuesFormatPPanel(){
	  super();
   }
   /* Constructor */
   public NeuesFormatPPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(380, 80);
      initComponents();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesFormatPPanel x_msPanel = new NeuesFormatPPanel(x_msFrame);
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
         100, 100, 100, 100, 100, 100
      });
      // Two skipLine calls come before the field, and that field is the only component added
      // before fill.
      skipLine();
      skipLine();
      format = newFormat("Format");
      fill();
   }
}
