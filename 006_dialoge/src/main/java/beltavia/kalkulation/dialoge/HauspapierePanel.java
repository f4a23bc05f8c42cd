/*
 * Keeps a list of house papers with an add button and a delete button. fillWith fills the list
 * from "papiere" and selects "papier", and getInput sends back only the selected "papier". Every
 * action first sets whether delete is enabled. Delete fetches fresh data from the frame and
 * refills the list without calling the base handling. isButtonActionNeu marks only the add button
 * as a "new" action.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HauspapierePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class HauspapierePanel extends HauspapierePanelGenerated
{
public HauspapierePanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HauspapierePanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(396,220);
  initComponents();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new HauspapierePanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {170,100,100,100,100,100});
  // The numbers after the label are the layout arguments for the list box. The two buttons below
  // sit on row 7, at columns 1 and 2.
  papiere = newListBox("Hauspapiere",
                                  0,
                                  1,
                                  3,
                                  5);
  // isButtonActionNeu treats this button as new by the button itself, not by its action name.
  suchen = newButton("hinzufügen","VorkalkLeisteProduktPapierSuchen",1,7);
  loeschen = newButton("löschen","löschen",2,7);
}

public MsTableColumns initColumns()
{
      return new MsTableColumns();
}

/**
 * buttonAction
 * @param source Object
 */
public void actionPerformed(Object source)
{
  // getSelectedIndex is -1 when nothing is selected, so delete is disabled. This check runs before
  // the source test, so it reflects the selection at the moment of the click, before any refill.
  setStatusLöschen();
  if (source == loeschen.getJComponent()) {
    fillWith(getFrame().getNewData(this,"löschen"));
    // The return skips super.actionPerformed for delete. Every other source goes to the base
    // handling.
    return;
  }
  super.actionPerformed(source);
}

/**
 * fillWith
 * @param data ParameterHashtable
 */
public void fillWith(ParameterHashtable data)
{
  papiere.contents(data.getNamedObjectIds("papiere"));
  papiere.setValue(data.getNamedObjectId("papier"));

}

public String[] getFillDataDescription()
{
  return new String[] {
      "NamedObjectId","papier",
      "NamedObjectIds","papiere"
  };
}

public ParameterHashtable getInput()
{
  ParameterHashtable data =
      new ParameterHashtable(getStoreDataDescription());

  // Only the selected entry is sent. The list contents are not.
  data.putNamedObjectId("papier", papiere.getValue());
  return data;
}

/**
 * getStoreDataDescription
 *
 * @return String[]
 */
public String[] getStoreDataDescription()
{
  // The store description names only "papier", while the fill description also lists "papiere". As
  // a result, the list is read in but never written back.
  return new String[] {
      "NamedObjectId","papier"
  };
}

public void setStatusLöschen()
{
  ( (MsComponent) loeschen).setEnabled(papiere.getSelectedIndex()>= 0);
}

public boolean isButtonActionNeu(MsButton button, String action, String label)
{
  // The check compares the button object itself. The action and the label are ignored, so only
  // suchen counts.
  return button == suchen;
}
}
