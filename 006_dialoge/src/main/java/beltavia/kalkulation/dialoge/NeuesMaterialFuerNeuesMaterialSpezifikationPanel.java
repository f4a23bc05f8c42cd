/*
 * Edits the supplier, supplier label, short name, name, status and priority of a new material, and
 * tells the owning NeuesMaterialFrame whenever text changes. fillWith loads the choice lists and
 * the current values from a ParameterHashtable. insertUpdate and removeUpdate both call the
 * frame's setEnabledRegistrieren. queryComplete reports whether all three text fields are filled.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

public class NeuesMaterialFuerNeuesMaterialSpezifikationPanel extends NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated{
   public NeuesMaterialFuerNeuesMaterialSpezifikationPanel(){
	  super();
   }

   /* Constructor */
   public NeuesMaterialFuerNeuesMaterialSpezifikationPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(490, 240);
      initComponents();
   }
   
   	/* fillWith						*/
	public void fillWith(ParameterHashtable pr_parameter) {
		// For each of the three choice fields, contents loads the list of entries first, and
		// setValue then picks the current entry from the same hashtable. The list and the
		// selection are read under separate keys.
		lieferant.contents(pr_parameter.getNamedObjectIds("alleLieferanten"));
		lieferant.setValue(pr_parameter.getNamedObjectId("Lieferant"));
        lieferantenbezeichnung.setValue(new MsString("test bezeichnung"));
        // The keys are read exactly as written: "lieferantenbezeichnung" is in lower case, unlike
        // the capitalised keys "Kurzname" and "Name".
        lieferantenbezeichnung.setValue(pr_parameter.getString("lieferantenbezeichnung"));
        kurzname.setValue(pr_parameter.getString("Kurzname"));
        name.setValue(pr_parameter.getString("Name"));
        statusLogischesMaterial.contents(pr_parameter.getNamedObjectIds("statiLogischesMaterial"));
        statusLogischesMaterial.setValue(pr_parameter.getNamedObjectId("StatusLogischesMaterial"));
        prioritaetVorbelegungKalkulation.contents(pr_parameter.getNamedObjectIds("prioritaeten"));
        prioritaetVorbelegungKalkulation.setValue(pr_parameter.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	}

  /* Must return the frame for this panel */
  public NeuesMaterialFrame getNeuesMaterialFrame(){
      // The cast holds only while the panel sits in a NeuesMaterialFrame or a subclass, such as
      // NeuesMaterialLinienFrame. Any other frame makes it throw ClassCastException.
      return (NeuesMaterialFrame) getFrame();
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
      kurzname = newText("Kurzname");
      name = newText("Name");
      // Column widths are switched between field creations. The status list is created while the
      // second column is 180 pixels wide, and 150 is restored before the priority list is created.
      setColumnPixelWidth(new int[] {
         100, 180, 100, 100, 100, 100
      });
      statusLogischesMaterial = newDropDownList("Status");
      setColumnPixelWidth(new int[] {
         100, 150, 100, 100, 100, 100
      });
      prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
      fill();
   }
   /* Must be runnable in order to say: java ClassName for testing */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesMaterialFuerNeuesMaterialSpezifikationPanel x_msPanel = 
         new NeuesMaterialFuerNeuesMaterialSpezifikationPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
   /* When inserting text: */
   public void insertUpdate(DocumentEvent pr_documentEvent){
      getNeuesMaterialFrame().setEnabledRegistrieren();
   }
   /*	queryComplete 			*/
   public boolean queryComplete() {
      // Only Lief.Bezeichnung, Kurzname and Name are checked; the supplier, status and priority
      // never affect the result. For example, if Name and Lief.Bezeichnung are filled but Kurzname
      // is empty, the result is false.
      if (lieferantenbezeichnung.getValue().length()!=0 && 
      !lieferantenbezeichnung.getValue().equals("")
      && !kurzname.getValue().isEmpty()
      && !kurzname.getValue().equals("")
      && !name.getValue().isEmpty()
      && !name.getValue().equals(""))
         return true;
      return false;
   }
   /* When Removing: */
   public void removeUpdate(DocumentEvent pr_documentEvent){
      // Removing text rechecks the registration state in the same way as inserting text.
      insertUpdate(pr_documentEvent);
   }
   /*
   clearFields							*/
   public void clearFields(){
      // The supplier and Lief.Bezeichnung keep their values. Only the short name and the name are
      // cleared, and both lists go back to their first entry.
      kurzname.clear();
      name.clear();
      statusLogischesMaterial.setSelectedIndex(0);
      prioritaetVorbelegungKalkulation.setSelectedIndex(0);
   }
}
