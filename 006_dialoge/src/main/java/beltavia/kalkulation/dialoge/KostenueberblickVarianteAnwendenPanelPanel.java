/*
 * Offers the choices for recalculating a variant's costs: print run, hourly rate, material price,
 * surcharge, paper minimum and two drop-down lists. When anwenden is pressed, getInput gathers
 * these choices, the hosting cost overview frame is asked for new data, and the result goes to
 * that frame's updateInfo, which refills the info panel. The hosting frame must be a
 * KostenueberblickKomponenteFrame or one of its subclasses.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickVarianteAnwendenPanelPanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class KostenueberblickVarianteAnwendenPanelPanel
extends KostenueberblickVarianteAnwendenPanelPanelGenerated
{
  public KostenueberblickVarianteAnwendenPanelPanel()
  {
    super();
  }

  public KostenueberblickVarianteAnwendenPanelPanel(MsFrame frame)
  {
    this();
    parent = frame;
    setInitialSize(200,450);
    initComponents();
  }

  public static void main(String args[])
  {
    MsFrame frame = new MsFrame();
    KostenueberblickVarianteAnwendenPanelPanel panel = new KostenueberblickVarianteAnwendenPanelPanel(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  /**
   * Widgets made with the new... helpers are placed at the column and line set by setColumn and
   * skipLine, while the stringAuflage and auflage fields are made with bare constructors.
   */
  public void initComponents()
  {
    setLayout(null);
    newBorder("");
    int cols[]={160,150,100,100,100,100};
    setColumnPixelWidth(cols);
    stringAuflage = new MsInfoField();
    auflage = new IntTextField(this);
    int cols6[]={160,150,100,100,100,100};
    setColumnPixelWidth(cols6);
    setColumn(0);skipLine();
      // Each pair of radio buttons shares one group, so selecting one button clears the other, and
      // the first button of each pair starts out selected.
      MsButtonGroup stundensatzGroup = new MsButtonGroup();
      ersterStundensatz = newRadioButton("1. Stundensatz");
      stundensatzGroup.add(ersterStundensatz);
      zweiterStundensatz = newRadioButton("2. Stundensatz");
      stundensatzGroup.add(zweiterStundensatz);
      ersterStundensatz.setSelected(true);
    skipLine();
      MsButtonGroup materialpreisGroup = new MsButtonGroup();
      materialTagespreis = newRadioButton("Material Tagespreis");
      materialpreisGroup.add(materialTagespreis);
      materialListenpreis = newRadioButton("Material Listenpreis");
      materialpreisGroup.add(materialListenpreis);
      materialTagespreis.setSelected(true);
    skipLine();
      MsButtonGroup aufschlagGroup = new MsButtonGroup();
      materialMitAufschlag = newRadioButton("Material mit Aufschlag");
      aufschlagGroup.add(materialMitAufschlag);
      materialOhneAufschlag = newRadioButton("Material ohne Aufschlag");
      aufschlagGroup.add(materialOhneAufschlag);
      materialMitAufschlag.setSelected(true);
      queryMindestmenge = newCheckBox("Papier Mindestmenge");
    // Column 0 is narrowed to 10 px before the switch to column 1 for the two drop-down lists.
    int cols2[]={10,150,100,100,100,100};
    setColumnPixelWidth(cols2);
    setColumn(1);
    spaltenaufteilung = new MsDropDownList(this);
    kostendarstellung = newDropDownListBasic(1,14,1);
    int cols3[]={30,130,100,100,100,100};
    setColumnPixelWidth(cols3);
    // The three skipped lines leave space above the anwenden button in column 1.
    setColumn(0);skipLine();skipLine();skipLine();
    setColumn(1);anwenden = newButton("anwenden","anwenden");

    // Called last, once every field it may fill exists.
    fill();
  }


  /**
   * Mouse input on the frame is switched off while the request runs and switched back on after the
   * info panel has been updated.
   */
  public void actionPerformed(Object ereignisquelle)
  {
    if (ereignisquelle == anwenden.getJComponent())
    {
      getFrame().mouseEnabledBasic(false);
      ParameterHashtable inputData = getInput();
      ParameterHashtable newData;
      newData=getKostenüberblickFrame().getNewData(inputData);
      getKostenüberblickFrame().updateInfo(newData);
      getFrame().mouseEnabledBasic(true);
    }
    else
      super.actionPerformed(ereignisquelle);
  }

  /**
   * Both buttons of each group are stored. With the defaults the table holds ersterStundensatz
   * true and zweiterStundensatz false, materialTagespreis true and materialListenpreis false, and
   * materialMitAufschlag true and materialOhneAufschlag false.
   */
  public ParameterHashtable getInput()
  {
    ParameterHashtable inputData = new ParameterHashtable(getStoreDataDescription());
    inputData.putInteger("auflage",auflage.getValue());
    inputData.putBoolean("ersterStundensatz",ersterStundensatz.getValue());
    inputData.putBoolean("zweiterStundensatz",zweiterStundensatz.getValue());
    inputData.putBoolean("materialTagespreis",materialTagespreis.getValue());
    inputData.putBoolean("materialListenpreis",materialListenpreis.getValue());
    inputData.putBoolean("materialMitAufschlag",materialMitAufschlag.getValue());
    inputData.putBoolean("materialOhneAufschlag",materialOhneAufschlag.getValue());
    inputData.putBoolean("queryMindestmenge",queryMindestmenge.getValue());
    inputData.putNamedObjectId(
        "spaltenaufteilung",
        spaltenaufteilung.getValue());
    inputData.putNamedObjectId(
        "kostendarstellung",
        kostendarstellung.getValue());
    return inputData;
  }

  /**
   * If the panel sits in a frame of any other type, the cast throws ClassCastException.
   */
  public KostenueberblickKomponenteFrame getKostenüberblickFrame()
  {
    return (KostenueberblickKomponenteFrame)getFrame();
  }

  public void enableButtonsDespiteOfBlocking()
  {
    anwenden.setEnabled(true);
  }

  /**
   * Because the box is disabled after super.fillWith, the paper minimum box ends up disabled after
   * every fill.
   */
  public void fillWith(ParameterHashtable input)
  {
    super.fillWith(input);
    queryMindestmenge.setEnabled(false);
  }

}
