/*
 * Edits the supplier and supplier label of a material and reports each change to its frame.
 * insertUpdate and removeUpdate both call setEnabledRegistrieren on the frame returned by
 * getNeuesFilmFormatFrame. queryComplete answers true only when Lief.Bezeichnung holds text, so
 * the supplier choice is never checked.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesMaterialSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesMaterialSpezifikationPanel extends NeuesMaterialSpezifikationPanelGenerated{
   public NeuesMaterialSpezifikationPanel(){
	  super();
   }
   /* Constructor */
   public NeuesMaterialSpezifikationPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(396, 100);
      initComponents();
   }
   /* Initialize Components: */
   public void initComponents(){
      /* No layout manager */
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {
         100, 150, 100, 100, 100, 100
      });
      lieferant = newComboBox("Lieferant");
      lieferantenbezeichnung = newText("Lief.Bezeichnung");
      fill();
   }
   /* When inserting text: */
   public void insertUpdate(DocumentEvent pr_documentEvent){
      getNeuesFilmFormatFrame().setEnabledRegistrieren();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesMaterialSpezifikationPanel x_msPanel = 
         new NeuesMaterialSpezifikationPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
   /*	queryComplete 			*/
   public boolean queryComplete() {
      // An empty label gives false whatever supplier is selected, and registration then depends on
      // the frame receiving that false.
      if (lieferantenbezeichnung.getValue().length()!=0 && 
      !lieferantenbezeichnung.getValue().equals(""))
         return true;
      return false;
   }
   /* When Removing: */
   public void removeUpdate(DocumentEvent pr_documentEvent){
      insertUpdate(pr_documentEvent);
   }
   /* Must return the frame for this panel */
   public NeuesFilmFormatFrame getNeuesFilmFormatFrame(){
      // The cast holds only while the panel sits in a NeuesFilmFormatFrame or a subclass. Any
      // other frame makes it throw ClassCastException as soon as text changes.
      return (NeuesFilmFormatFrame) getFrame();
   }
}
