/*
 * Edits up to four pairs of colour fan and colour, with one heading text above them. fillWith
 * loads all nine fields from one ParameterHashtable. When one of the fan drop-downs changes,
 * actionPerformed asks the owning frame for fresh page data and refills only the colour list on
 * that row. Mouse input is switched off during the fetch, and the saved field states are put back
 * afterwards. The owning frame must be a KundenstammKalkulationsEigenschaftenFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HausfarbenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

public class HausfarbenPanel extends HausfarbenPanelGenerated
{
public HausfarbenPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HausfarbenPanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(285,220);
  initComponents();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  // The grid has nine columns. The narrow 10-pixel column 2 separates the fan lists, at column 0,
  // from the colour lists at column 3.
  setColumnPixelWidth(new int[] {20,90,10,120,150,100,100,100,100});
  hausfarben =
      newSimpleText("Hausfarben",
                    0,0,2);
  newSimpleText("Fächer",
                1,1);
  newSimpleText("Farbe",
                3,1);
  // Each pair uses one row, and the rows step by two: 2, 4, 6 and 8. Row 1 holds the "Fächer" and
  // "Farbe" headings.
  farbfaecher =
      newDropDownList("1.",
                      0,2);
  farbe =
     newDropDownListBasic(3,2,1);
  farbfaecher1 =
      newDropDownList("2.",
                      0,4);
  farbe1 =
     newDropDownListBasic(3,4,1);
  farbfaecher2 =
      newDropDownList("3.",
                      0,6);
  farbe2 =
     newDropDownListBasic(3,6,1);
  farbfaecher3 =
      newDropDownList("4.",
                      0,8);
  farbe3 =
     newDropDownListBasic(3,8,1);
  fill();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new HausfarbenPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void actionPerformed(Object source)
{
  // The states are saved before any branch runs, so a branch can restore them after the fetch.
  // They are saved on every action, even when no fan matches.
  PanelChildStati stati = getFrame().saveFieldStati();

  try {
    // Field suffixes are one lower than the data keys. The first fan, farbfaecher, requests
    // "farbfaecher1" and fills farbe from "alleFarbenDesFaechers1". The second fan, farbfaecher1,
    // requests "farbfaecher2", and so on.
    if (source == farbfaecher.getJComboBox()) {
      getFrame().mouseEnabled(false);
      fillNewDataFarbfächer1
          (getKundeneigenschaftenFrame()
           .getNewPageData(this,"farbfaecher1"));
      getFrame().setFieldStati(stati);
    }
    if (source == farbfaecher1.getJComboBox()) {
      getFrame().mouseEnabled(false);
      fillNewDataFarbfächer2
          (getKundeneigenschaftenFrame()
           .getNewPageData(this,"farbfaecher2"));
      getFrame().setFieldStati(stati);
    }
    if (source == farbfaecher2.getJComboBox()) {
      getFrame().mouseEnabled(false);
      fillNewDataFarbfächer3
          (getKundeneigenschaftenFrame()
           .getNewPageData(this,"farbfaecher3"));
      getFrame().setFieldStati(stati);
    }
    if (source == farbfaecher3.getJComboBox()) {
      getFrame().mouseEnabled(false);
      fillNewDataFarbfächer4
          (getKundeneigenschaftenFrame()
           .getNewPageData(this,"farbfaecher4"));
      getFrame().setFieldStati(stati);
    }
  } catch (Exception ex) {
    MsSystem.printError("HausFarben actionPerformed: " + ex);
  }
  // The base handling runs for every source, including the four fans.
  super.actionPerformed(source);
  // This is the only place that turns the mouse back on after the branches above switched it off.
  getFrame().mouseEnabled(true);
}

public void fillNewDataFarbfächer1(ParameterHashtable data)
{
  // The list contents are replaced before the value is set, in the same order fillWith uses.
  farbe.contents(data.getNamedObjectIds("alleFarbenDesFaechers1"));
  farbe.setValue(data.getNamedObjectId("Farbe1"));
}
public void fillNewDataFarbfächer2(ParameterHashtable data)
{
  farbe1.contents(data.getNamedObjectIds("alleFarbenDesFaechers2"));
  farbe1.setValue(data.getNamedObjectId("Farbe2"));
}
public void fillNewDataFarbfächer3(ParameterHashtable data)
{
  farbe2.contents(data.getNamedObjectIds("alleFarbenDesFaechers3"));
  farbe2.setValue(data.getNamedObjectId("Farbe3"));
}
public void fillNewDataFarbfächer4(ParameterHashtable data)
{
  farbe3.contents(data.getNamedObjectIds("alleFarbenDesFaechers4"));
  farbe3.setValue(data.getNamedObjectId("Farbe4"));
}
/**
 * The fan lists, the colour lists and the selected values all come from the one table. The keys
 * follow the same plus-one pattern as actionPerformed.
 */
public void fillWith(ParameterHashtable data)
{
  hausfarben.setValue(data.getString("Hausfarben"));
  farbfaecher.contents(data.getNamedObjectIds("alleFarbfaecher"));
  farbfaecher.setValue(data.getNamedObjectId("Farbfaecher1"));
  farbe.contents(data.getNamedObjectIds("alleFarbenDesFaechers1"));
  farbe.setValue(data.getNamedObjectId("Farbe1"));
  // The second to fourth fan lists each receive .copy() of "alleFarbfaecher". The first fan list
  // receives the returned object directly.
  farbfaecher1.contents(data.getNamedObjectIds("alleFarbfaecher").copy());
  farbfaecher1.setValue(data.getNamedObjectId("Farbfaecher2"));
  farbe1.contents(data.getNamedObjectIds("alleFarbenDesFaechers2"));
  farbe1.setValue(data.getNamedObjectId("Farbe2"));
  farbfaecher2.contents(data.getNamedObjectIds("alleFarbfaecher").copy());
  farbfaecher2.setValue(data.getNamedObjectId("Farbfaecher3"));
  farbe2.contents(data.getNamedObjectIds("alleFarbenDesFaechers3"));
  farbe2.setValue(data.getNamedObjectId("Farbe3"));
  farbfaecher3.contents(data.getNamedObjectIds("alleFarbfaecher").copy());
  farbfaecher3.setValue(data.getNamedObjectId("Farbfaecher4"));
  farbe3.contents(data.getNamedObjectIds("alleFarbenDesFaechers4"));
  farbe3.setValue(data.getNamedObjectId("Farbe4"));
}

/**
 * If the panel is placed in any other frame, this cast throws ClassCastException. Inside
 * actionPerformed, that exception is caught and logged.
 */
public KundenstammKalkulationsEigenschaftenFrame getKundeneigenschaftenFrame()
{
  return (KundenstammKalkulationsEigenschaftenFrame)getFrame();
}
}
