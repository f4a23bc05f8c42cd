package beltavia.verkauf.komponente;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class VerkPreisMenge extends VerkPreisMengeGenerated {
  protected int FAKTURIERTERPREIS = 2;
  /**
   * Variable material surcharge as a percentage of actual material cost from the master data,
   * rounded.
   */
  public static MsAmount calcMaterialVarAufschlag(final MsAmount materialIst) {
    return MsAmount
        .calcProzent(materialIst, Verkauf.getVerkauf().getStammdaten().getAufschlagSollMaterialVariabel().getAufschlag()).round();
  }

  public MsAmount calcMaterialVonNachkalk() {
    final MsAmount basisPreis = new MsAmount();

    MsAmount preis;
    if (getKParms().hasTagesPreis()) {
      preis = getNachkalkKosten().getTagesPreis().copy();
    }
    else {
      preis = getNachkalkKosten().getListenPreis().copy();
    }
    // Takes the daily price when the parameters have one, else the list price; copies keep the
    // post-calculation costs unchanged.
    MsAmount ergebnis = MsAmount.calcProzent(preis, Verkauf.getVerkauf().getStammdaten().getAufschlagIstMaterialFix().getAufschlag()).round();
    return ergebnis;
  }

  /**
   * Überall da, wo über eine MsAmount die Preisänderung eingegeben werden kann, wird der neue Aufschlag
   * ohne Provisionausbasisberechnet. Dieser kann verwendet werden, wenn der Preis aus dieser Formel errechnet wurde und ein Preisgewinn
   * durch Aufschläge stattgefunden hat.
   */
  public MsFixedDecimal calcNeuenAufschlag() {
    return getAufschlagSonstigerProzent(getSelbstKosten());
  }

  public MsFixedDecimal calcNeuenAufschlagArtikelOld() {
    MsAmount neuerAufschlag = new MsAmount();
    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    // Surcharge as (price - cost) / cost * 100; zero cost returns zero.
    if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
      neuerAufschlag = getPreis().copy();
      neuerAufschlag.sub(kostenUndVerrechnungspreis);
      if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
        neuerAufschlag.getBetrag().div(kostenUndVerrechnungspreis.getBetrag());
        neuerAufschlag.getBetrag().mul(100);
      }
    }
    return neuerAufschlag.getBetrag();
  }

  /**
   * Überall da, wo über eine MsAmount die Preisänderung eingegeben werden kann, wird der neue Aufschlag
   * ohne Provisionausbasisberechnet. Dieser kann verwendet werden, wenn der Preis aus dieser Formel errechnet wurde und ein Preisgewinn
   * durch Aufschläge stattgefunden hat. Diese Formel ist veraltet.
   */
  public MsFixedDecimal calcNeuenAufschlagOld() {
    MsAmount neuerAufschlag = new MsAmount();
    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    MsFixedDecimal provisionsBetrag = new MsFixedDecimal();
    if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
      if (getProvision().getEmpfänger().isDefaultObject()) {
        neuerAufschlag = getPreis().copy();
        neuerAufschlag.sub(kostenUndVerrechnungspreis);
        if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
          neuerAufschlag.getBetrag().div(kostenUndVerrechnungspreis.getBetrag());
          neuerAufschlag.getBetrag().mul(100);
        }
      }
      else {
        // Commission case of the old formula: (price - cost - rate*cost) / (1 + rate) * 100 /
        // cost, so the percentage comes out without the commission share.
        MsAmount preisInklProvision = getPreis().copy();
        MsFixedDecimal provEF = getProvisionProzent().copy().div(100);
        MsFixedDecimal provDecimal = MsFixedDecimal.mul(provEF, kostenUndVerrechnungspreis.getBetrag());

        MsFixedDecimal neuerAufschlagBetrag =
            MsFixedDecimal.sub(MsFixedDecimal.sub(preisInklProvision.getBetrag(), kostenUndVerrechnungspreis.getBetrag()), provDecimal);
        // provEF goes from rate to 1 + rate only after provDecimal was computed with the plain
        // rate; doing it earlier would overstate the commission.
        provEF.add(1);
        MsFixedDecimal neuerAufschlagProzent = MsFixedDecimal.div(neuerAufschlagBetrag, provEF);
        neuerAufschlagProzent.mul(100);
        neuerAufschlagProzent.div(kostenUndVerrechnungspreis.getBetrag());
        neuerAufschlag = new MsAmount(neuerAufschlagProzent);
      }
    }
    return neuerAufschlag.getBetrag();

  }

  public MsAmount calcPreis() {
    return calcPreis(calcSelbstKosten());
  }

  public MsAmount calcPreis(final MsAmount selbstKostenEinheitPreis) {
    MsAmount preisOhneProvision = calcPreisOhneProvision(selbstKostenEinheitPreis);

    // Article positions never get a commission added here, and others only when
    // hasKalkulierterPreis holds.
    if (!getParentPosition().isArtikelPosition() && hasKalkulierterPreis()) {
      preisOhneProvision.add(calcProvisionsBetrag(preisOhneProvision));
    }
    return preisOhneProvision;
  }

  /**
   * Cost build-up order: direct costs, then overhead on their sum, then the calculated surcharges,
   * then risk and customer surcharge on that total, and last the staffel percentage of a
   * calculated-price recipient. Each percentage is applied to the sum so far, so reordering
   * changes the result.
   */
  public static MsAmount calcPreis(final MsAmount gesamtMaterial, final MsAmount gesamtLohn, final MsAmount gesamtFremdkosten, final MsAmount gesamtEigenleistung,
      final MsAmount gesamtMaschine, final MsAmount gesamtSonstigeKosten, final boolean forKonstruktion, final VerkKunde kunde) {
    MsAmount selbstKostenEinheitPreis = new MsAmount();

    // die Materialkosten
    selbstKostenEinheitPreis.add(gesamtMaterial);
    // die Lohnkosten
    selbstKostenEinheitPreis.add(gesamtLohn);
    // die Fremdkosten
    selbstKostenEinheitPreis.add(gesamtFremdkosten);
    // die Eigenleistungskosten
    selbstKostenEinheitPreis.add(gesamtEigenleistung);
    // die Maschinenkosten
    selbstKostenEinheitPreis.add(gesamtMaschine);
    // die sonstigen Selbstkosten
    selbstKostenEinheitPreis.add(gesamtSonstigeKosten);

    // die Gemeinkosten
    selbstKostenEinheitPreis.add(MsAmount
        .calcProzent(selbstKostenEinheitPreis, Verkauf.getVerkauf().getStammdaten().getGemeinkostenaufschlag(forKonstruktion)).round());

    MsAmount kostenUndVerrechnungspreis = calcKalkAufschlägeKalk(gesamtMaterial, gesamtLohn, gesamtFremdkosten, gesamtEigenleistung, gesamtMaschine, gesamtSonstigeKosten);
    selbstKostenEinheitPreis.add(kostenUndVerrechnungspreis);

    // 3. den WAGNIS / sonstigen Aufschlag
    final MsAmount wagnisUndSonstigerAufschlag =
        calcAufschlagSonstiger(selbstKostenEinheitPreis, VerkAufschlue4ge.getSumKundenAufUndRisikoAuf(kunde));

    selbstKostenEinheitPreis.add(wagnisUndSonstigerAufschlag);

    // Da ergänzen ob der Empfänger Kalkulierte Preise verwendet und wenn ja dann den passenden Aufschlag hinzufügen
    if (kunde.getEmpfänger().getBerechnungsregel().isKalkulierterPreis()) {
      // The staffel percentage is looked up with the full price so far, so it may depend on the
      // price level; zero adds nothing.
      MsFixedDecimal daf = searchBetragProzentVonStaffel(kunde.getEmpfänger(), selbstKostenEinheitPreis).getProzent();
      if (daf.isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, daf).round());
      }
    }
    return selbstKostenEinheitPreis;

  }

  public MsAmount calcPreisDiff() {
    MsAmount diff = MsAmount.diffOf(calcPreisNachkalk(), calcPreisKalk());
    return diff;
  }

  public void calcPreise() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcPreiseFürArtikel() {
    calcPreise();
    updateDatabase();

  }

  /**
   * Commission fields are set after the new price and before the per-unit price and the
   * extra-thousand price, and then surcharges, costs and this object are all saved.
   */
  public void calcPreiseUndSetBetragProzentFürProvisionWennNötig() {

    setPreis(calcPreis());
    setBetragProzentFürProvisionWennNötig(true);
    setPreisProEinheit(calcPreisProEinheit());
    setWeiteresTausend(calcWeiteresTausend());
    getAufschläge().updateDatabase();
    getKosten().updateDatabase();
    updateDatabase();
  }

  public MsAmount calcPreisFürPreisListe() {
    return calcPreisFürPreisListe(getPreisProEinheit(), getMenge());
  }

  public static MsAmount calcPreisFürPreisListe(final MsPreis listenZeilenPreisEinheit, final MsMenge menge) {
    // Price per unit times quantity divided by the unit divisor; 2.50 per 100 for 400 pieces gives
    // 2.50 * 400 / 100 = 10.00.
    MsAmount preisFürPreisliste = MsAmount.mulDiv(listenZeilenPreisEinheit.getAmount(), menge.getAnzahl(),
        new MsFixedDecimal(listenZeilenPreisEinheit.getEinheit().getDivisor())).round();
    return preisFürPreisliste;
  }

  /**
   * The stored price is from pre-calculation unless this quantity is in post-calculation; only
   * then is it recomputed from pre-calculation costs.
   */
  public MsAmount calcPreisKalk() {
    if (!getIsNachkalk().get()) {
      return getPreis();
    }
    else {
      return calcPreis(getSelbstKostenKalk());
    }
  }

  public MsAmount calcPreisMitProvision() {
    // getPreis is changed in place when the commission is added, unlike the methods that copy
    // first.
    MsAmount basisPreis = getPreis();
    if (hasKalkulierterPreis()) {
      basisPreis.add(getProvisionBetrag());
    }
    return basisPreis;
  }

  /**
   * Mirror of calcPreisKalk: the stored price is used when it already is the post-calculation
   * value.
   */
  public MsAmount calcPreisNachkalk() {
    if (getIsNachkalk().get()) {
      return getPreis();
    }
    else {
      return calcPreis(getSelbstKostenNachkalk());
    }
  }

  public MsAmount calcPreisOhneProvision(final MsAmount selbstKostenEinheitPreis) {
    // A zero cost base means no calculation was possible; the stored price without commission is
    // returned instead.
    if (selbstKostenEinheitPreis.getBetrag().isZero()) {
      return getPreisOhneProvision();
    }


    // No copy: the surcharge is added into the passed object, so the caller's amount is changed
    // too.
    MsAmount basisPreis = selbstKostenEinheitPreis;
    // 3. den WAGNIS / sonstigen Aufschlag
    final MsAmount wagnisUndSonstigerAufschlag = calcAufschlagSonstiger(basisPreis);

    basisPreis.add(wagnisUndSonstigerAufschlag);

    return basisPreis;
  }

  public MsPreis calcPreisProEinheit() {
    MsPreis preisProEinheit = new MsPreis(this.calcPreisProEinheit(getPreis()), getPreisProEinheit().getEinheit());
    return preisProEinheit;
  }

  public MsAmount calcPreisProEinheit(final int einheitIndex) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }

    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreis(), new MsFixedDecimal(einheitIndex), getMenge().getAnzahl()).round();
    return ergebnisAmount;
  }

// der Preis Pro Einheit aus dem Betrag, der zunächst auf die Einheit Stuck runtergerechnet wird, und anschließend auf die im Preis angegebene Einheit hochgerechnet.
  public MsAmount calcPreisProEinheit(final MsAmount betrag) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }

    // Total price times the unit divisor divided by quantity: 10.00 for 400 pieces with divisor
    // 100 gives 2.50. Zero quantity returns an empty amount instead of dividing by zero.
    MsAmount ergebnisAmount = MsAmount.mulDiv(betrag, new MsFixedDecimal(getPreisProEinheit().getEinheit().getDivisor()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  public MsAmount calcPreisProEinheit(final PreisEinheit einheit) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }
    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreis(), new MsFixedDecimal(einheit.getDivisor().get()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  public MsAmount calcPreisProEinheit(final PreisEinheit einheit, final MsBoolean exklusives) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }
    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreisExclusives(exklusives), new MsFixedDecimal(einheit.getDivisor().get()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  public MsAmount calcPreisProEinheitKalk() {
    if (!getIsNachkalk().get()) {
      return getPreisProEinheit().getAmount();
    }
    else {
      return calcPreisProEinheit(calcPreisKalk());
    }
  }

  public MsAmount calcPreisProEinheitNachkalk() {
    if (getIsNachkalk().get()) {
      return getPreisProEinheit().getAmount();
    }
    else {
      return calcPreisProEinheit(calcPreisNachkalk());
    }
  }

  /**
   * Difference between post- and pre-calculation commission.
   */
  public MsAmount calcProviDiff() {
    // Artikelpositionen haben keine Provision
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }

    MsAmount diff = MsAmount.diffOf(calcProvisionVonNachkalk(), calcProvisionVonKalk());
    return diff;
  }

  /**
   * Commission settings for the first price quantity come from parameters with the key suffix
   * "ErsteMenge"; the amount is computed after rule and percentage are set.
   */
  public void calcProvisionErstePreisMenge(final ParameterHashtable parms, final VerkEmpfue4nger empfaenger) {
    getProvision().setEmpfänger(empfaenger);
    getProvision().setBerechnungsregel((VerkBerechnungsregel) parms.getTheObjectFromNamedObjectId("provisionsBerechungsArtErsteMenge"));
    getProvision().getProvision().setProzent(parms.getFixedDecimal("provisionssatzErsteMenge"));
    getProvision().getProvision().setBetrag(calcProvisionsBetrag());
  }

  public MsAmount calcProvisionsBetrag() {
    MsAmount preis = calcPreisOhneProvision(getSelbstKosten());
    MsAmount ergebnis = calcProvisionsBetrag(preis);
    return ergebnis;
  }

  /**
   * With own production the commission is taken only from the own-production sum, and in
   * post-calculation from the actual own-production costs, not from the given price.
   */
  public MsAmount calcProvisionsBetrag(final MsAmount preis) {
    if (getProvisionProzent().isZero()) {
      return new MsAmount();
    }

    if (hasEigenleistung()) {
      MsAmount summeEigenfertigung = getSummeEigenfertigungKalk();
      if (isNachkalk()) {
        summeEigenfertigung = getNachkalkKosten().getEigenLeistung();
      }
      return MsAmount.calcProzent(summeEigenfertigung, getProvisionProzent()).round();
    }

    final MsAmount provisionsBetrag = MsAmount.calcProzent(preis, getProvisionProzent()).round();
    return provisionsBetrag;
  }

  public MsAmount calcProvisionsBetrag(final MsFixedDecimal basisProzent) {
    MsAmount basisPreis = getPreisOhneProvision();
    return MsAmount.calcProzent(basisPreis, basisProzent).round();
  }

  public MsAmount calcProvisionVonKalk() {
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }
    else {
      if (!getIsNachkalk().get()) {
        return getProvisionBetrag();
      }
      else {
        return calcProvisionsBetrag(calcPreisOhneProvision(getSelbstKostenKalk()));
      }
    }
  }

  public MsAmount calcProvisionVonNachkalk() {
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }
    else {
      if (getIsNachkalk().get()) {
        return getProvisionBetrag();
      }
      else {
        return calcProvisionsBetrag(calcPreisOhneProvision(getSelbstKostenNachkalk()));
      }
    }
  }

  /**
   * Same as for the first quantity, with the "ZweiteMenge" parameter keys.
   */
  public void calcProvisionZweitePreisMenge(final ParameterHashtable parms, final VerkEmpfue4nger empfaenger) {
    getProvision().setEmpfänger(empfaenger);
    getProvision().setBerechnungsregel((VerkBerechnungsregel) parms.getTheObjectFromNamedObjectId("provisionsBerechungsArtZweiteMenge"));
    getProvision().getProvision().setProzent(parms.getFixedDecimal("provisionssatzZweiteMenge"));
    getProvision().getProvision().setBetrag(calcProvisionsBetrag());
  }

  public MsFixedDecimal calcProzentsatz(final MsFixedDecimal wert) {
    MsAmount summeKosten = getSummeKostenKalkOderNachkalk();
    if (summeKosten.getBetrag().isZero()) {
      return new MsFixedDecimal();
    }

    MsAmount gesamt = new MsAmount(wert);
    // wert as a percentage of the total costs, e.g. 50 of 400 gives 12.5; zero costs give zero
    // instead of dividing.
    MsFixedDecimal ergebnis = MsAmount.mulDiv(gesamt, new MsFixedDecimal(100), summeKosten.getBetrag()).getBetrag();
    fillProzentsätze(ergebnis);
    return ergebnis;
  }

  /**
   * Overhead and flat surcharges must be set before getSelbstKosten is read, since it includes
   * them.
   */
  public MsAmount calcSelbstKosten() {
    getKosten().setGemeinKosten(calcGemeinkostenaufschlag());
    getAufschläge().setPauschal(calcKalkAufschläge());
    return getSelbstKosten();
  }

  /**
   * Reverse calculation for a "fakturierter" commission: the sonstiger surcharge is split into a
   * new surcharge percentage and a commission on the price without commission. Cost 1000,
   * surcharge 200, commission 10 %: provision on cost 100, (200 - 100) / 1.1 = 90.91, then *100 /
   * 1000 = 9.09 %.
   */
  public void calcUndUpdateNeueAufschlagMitFakturierterProvi() {

    /*
     * Preis = SK + %Aufschlag + ((( SK + %Aufschlag ) * Provisionssatz)
     */

    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    MsFixedDecimal provisionsBetrag = new MsFixedDecimal();
    MsAmount dreher = getPreis().copy();
    MsFixedDecimal provProzentFuerNeuenAufschlag = getProvisionProzent().copy();
    MsFixedDecimal provEF = getProvisionProzent().copy().div(100);
    MsFixedDecimal bisherProviBetrag = getProvisionBetrag().getBetrag().copy();
    MsFixedDecimal bishercenteAufschlag = getAufschlagSonstiger().getBetrag().copy();
    // bis jetzt muss die Provision mir ihrem alten Wert errechnet werden

    provProzentFuerNeuenAufschlag = provProzentFuerNeuenAufschlag.div(100);
    provisionsBetrag = MsFixedDecimal.mul(provProzentFuerNeuenAufschlag, kostenUndVerrechnungspreis.getBetrag());

    // The commission is taken out of the previous surcharge amount, so the surcharge must still
    // hold its old value at this point.
    MsFixedDecimal neuerAufschlagBetrag = MsFixedDecimal.sub(bishercenteAufschlag, provisionsBetrag);
    // After the earlier div(100) this is 1 + rate, e.g. 1.10 for 10 %; the division below spreads
    // the remainder over price and commission.
    provProzentFuerNeuenAufschlag.add(1);
    MsFixedDecimal neuerAufschlagProzent = MsFixedDecimal.div(neuerAufschlagBetrag, provProzentFuerNeuenAufschlag);

    neuerAufschlagProzent.mul(100);
    // Divides by the cost; with cost zero this step has no guard, unlike the other surcharge
    // methods.
    neuerAufschlagProzent.div(kostenUndVerrechnungspreis.getBetrag());
    getAufschläge().setSonstiger(neuerAufschlagProzent);
    // Reads the price without commission after setSonstiger above, so this amount uses the new
    // surcharge; swapping these two steps would base the commission on the old one.
    provisionsBetrag = MsFixedDecimal.mul(getPreisOhneProvision().getBetrag(), provEF);
    getProvision().getProvision().setBetrag(new MsAmount(provisionsBetrag));

  }

  public void calcUpdatePreiseErsteMenge() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcUpdatePreiseErsteMengeForArtikel() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public MsAmount calcUpdatePreisErsteMenge() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    MsFixedDecimal provProzent;
    // With a calculated-price rule the commission percentage is added on top of the price without
    // commission, e.g. 1000 at 5 % gives 1050; a zero percentage leaves it unchanged.
    if (getProvision().getBerechnungsregel().isKalkulierterPreis()) {
      provProzent = getProvision().getProvision().getProzent();
      if (provProzent.isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, provProzent).round());
      }
    }
    // Compared by id against FAKTURIERTERPREIS (2); this runs after the kalkulierter-preis
    // surcharge and before the profit surcharge is recomputed, which then sees the new surcharge.
    if (getProvision().getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS) {
      calcUndUpdateNeueAufschlagMitFakturierterProvi();
    }
    // den Gewinnaufschlag neu berechnen
    calcGewinnAufschlagErsteMenge();
    return selbstKostenEinheitPreis;
  }

  public MsAmount calcUpdatePreisErsteMengeForArtikel() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    // den Gewinnaufschlag aufgrund des neuen Preises neu berechnen
    calcGewinnAufschlagErsteMengeForArtikel();
    return selbstKostenEinheitPreis;
  }

  public void calcUpdatePreiseZweiteMenge() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcUpdatePreiseZweiteMengeForArtikel() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public MsAmount calcUpdatePreisZweiteMenge() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    if (getProvision().getBerechnungsregel().isKalkulierterPreis()) {
      if (getProvision().getProvision().getProzent().isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, getProvision().getProvision().getProzent()).round());
      }
    }
    if (getProvision().getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS) {
      calcUndUpdateNeueAufschlagMitFakturierterProvi();
    }
    // den Gewinnaufschlag neu berechnen
    calcGewinnAufschlagZweiteMenge();
    return selbstKostenEinheitPreis;
  }

  public MsAmount calcUpdatePreisZweiteMengeForArtikel() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    // den Gewinnaufschlag aufgrund des neuen Preises neu berechnen
    calcGewinnAufschlagZweiteMengeForArtikel();

    return selbstKostenEinheitPreis;
  }

  public MsAmount calcWeiteresTausend() {
    if (getIsNachkalk().get()) {
      return new MsAmount();
    }

    if (!hasProdVar()) {
      return getWeiteresTausend();
    }

    // Price difference for another 1000 pieces: the whole calculation is redone for quantity +
    // 1000 and the current price is subtracted. Not available in post-calculation; without
    // production variables the stored value stays.
    VerkPreisMenge preisMengeRechenKomponente = calcKostenHeute(MsMenge.add(getMenge(), new MsMenge(1000)));
    MsAmount preisMehr1000 = preisMengeRechenKomponente.calcPreis();
    MsAmount wTaus = preisMehr1000;
    wTaus = MsAmount.diffOf(wTaus, getPreis());

    return wTaus;
  }

  @Override
  public int compareTo(final Object o) {
    // Objects of another type always sort after this one.
    if (!(o instanceof VerkPreisMenge)) {
      return 1;
    }

    VerkPreisMenge argument = (VerkPreisMenge) o;
    return getPosition().compareTo(argument.getPosition()); // to sort by position.
  }

  @Override
  public int compareTo(final MsObject o) {
    if (!(o instanceof VerkPreisMenge)) {
      return 1;
    }

    VerkPreisMenge argument = (VerkPreisMenge) o;
    return getPosition().compareTo(argument.getPosition()); // to sort by position.
  }

}
