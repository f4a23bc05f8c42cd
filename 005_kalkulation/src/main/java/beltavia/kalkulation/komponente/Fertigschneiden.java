/*
 * Configures a cutting step. The default constructor presets the Avg value, and initFor runs the
 * inherited setup for a NutzenBogenGruppe before resetting the cut values. getSchneidemaschine
 * picks a Schneidemaschine on first use from the Kalkulation-wide list, filtered by Avg, format
 * and queryFremdarbeiten, and stores the choice with setApl.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FertigschneidenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class Fertigschneiden extends FertigschneidenGenerated {
  public Fertigschneiden() {
    super();
    setAvg(141);
  }
  public Fertigschneiden(java.lang.Integer aObjectId) {
    super(aObjectId);
  }
  public Fertigschneiden(MsObject aParent) {
    super(aParent);
  }
  public String getAplDialog() {
    return Kalkulation.getInstance().getAlleApls().getSchneidemaschinen().getAplDialog();
  }
  public AbstractApls getAplsForAvg() {
    return Kalkulation.getInstance().getAlleApls().getSchneidemaschinen().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
  }
  public Schneidemaschine getSchneidemaschine() {
    // An Apl that is already a Schneidemaschine is kept. Anything else, including no Apl at all,
    // is replaced by a search over getAplsForAvg, so later calls reuse the stored result.
    if (getApl() instanceof Schneidemaschine) ;
    else setApl(getAplsForAvg().searchAplFor(getAvg(), getFormat()));
    return (Schneidemaschine) getApl();
  }
  public MsFormat getZielFormat() {
    return getNutzenBogenGruppe().getZielFormat();
  }
  public MsFormat getZielFormatForDialog() {
    return getZielFormat();
  }
  public void initFor(NutzenBogenGruppe aNutzenBogenGruppe) {
    super.initFor(aNutzenBogenGruppe);
    initSchnitte();
  }
  public void initSchnitte() {
    setAnzahl(4);
    setEntspricht(1);
    setParameter(2);
  }
}
