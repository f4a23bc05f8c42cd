/*
 * Lays out two format choosers, one labelled "Seitenformat bis" and one labelled "Filmformat", in
 * a bordered 380 by 90 panel that has no layout manager. The frame-taking constructor records the
 * owner in parent and sets the size before initComponents creates the fields. main displays the
 * panel alone in an MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesFilmformatPPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesFilmformatPPanel extends NeuesFilmformatPPanelGenerated{
   public NeuesFilmformatPPanel(){
	  super();
   }
   /* Constructor */
   public NeuesFilmformatPPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(380, 90);
      initComponents();
   }
   /* Initialize Components: */
   public void initComponents(){
      /* No layout manager */
      setLayout(null);
      newBorder("");
      // The first two of the six columns are 130 and 150 pixels wide. These widths are set before
      // any field exists, and skipLine is called once before each chooser.
      setColumnPixelWidth(new int[] {
         130, 150, 100, 100, 100, 100
      });
      skipLine();
      seitenformat = newFormatComboBox("Seitenformat bis");
      skipLine();
      filmformat = newFormatComboBox("Filmformat");
      fill();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesFilmformatPPanel x_msPanel = new NeuesFilmformatPPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
}
