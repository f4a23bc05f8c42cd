/*
 * Holds the criteria of a selection as plain public fields: several criteria have two MsBoolean
 * flags plus a von/bis range or a single value, and fremdeNummer and titel are free-text values
 * without flags. The class itself never reads the flags or compares the bounds, so how they
 * combine into a query is decided by whoever reads the object. Every getter and setter passes the
 * stored reference straight through, and the constructors only forward to the MsObject
 * constructors.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsString;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class SelectWiederholauftrue4ge extends beltavia.system.MsObject
{
	/**
	 * Two separate flags exist for the same criterion, and each is read and written through its
	 * own getter and setter; nothing here ties their values together.
	 */
	public MsBoolean queryProduktionsnummer;
	public MsBoolean queryProduktionsnummer1;
	/**
	 * The lower and upper bounds belong with the Produktionsnummer flags; a von above bis is
	 * stored as given because no ordering check is made.
	 */
	public MsInteger vonProduktionsnummer;
	public MsInteger bisProduktionsnummer;
	public MsBoolean queryProduktionsdatum;
	public MsBoolean queryProduktionsdatum1;
	public MsBoolean queryJahr;
	public MsBoolean queryJahr1;
		/**
		 * A year range is held as two Geschue4ftsjahr references rather than as numbers, so either
		 * end can be null independently.
		 */
		public Geschue4ftsjahr vonJahr;
		public Geschue4ftsjahr bisJahr;
		/**
		 * The date bounds belong with the Produktionsdatum flags and, like the number bounds, are
		 * not checked against each other.
		 */
		public MsDate vonProduktionsdatum;
		public MsDate bisProduktionsdatum;
	public MsBoolean queryBereich;
	public MsBoolean queryBereich1;
		/**
		 * A single value, not a range, is paired with the Bereich flags.
		 */
		public VerkErluf6sBereich bereich;
	public MsBoolean queryProduktgruppen;
	public MsBoolean queryProduktgruppen1;
		/**
		 * The product group is a single value paired with the Produktgruppen flags, although the
		 * flags are named in the plural.
		 */
		public VerkErluf6sGruppe produktgruppe;
	/**
	 * These two free-text fields have no query flag, so whether an empty or null value counts as a
	 * filter is left to the reader.
	 */
	public MsString fremdeNummer;
	public MsString titel;

public SelectWiederholauftrue4ge() {}


/**
 * The int and Integer overloads both hand the id to MsObject; a literal int argument binds here
 * and a boxed Integer binds to the next one.
 */
public SelectWiederholauftrue4ge(int objectID) {super(objectID);}


public SelectWiederholauftrue4ge(Integer objectID) {super(objectID);}


public SelectWiederholauftrue4ge(beltavia.system.MsObject parent) {super(parent);}


/**
 * The boolean is passed unchanged to the matching MsObject constructor; its effect is defined
 * there.
 */
public SelectWiederholauftrue4ge(boolean noID) {super(noID);}


/**
 * Each getter returns the stored reference itself, not a copy, so changing the returned Ms object
 * changes this selection.
 */
public VerkErluf6sBereich getBereich() {return bereich;}


public Geschue4ftsjahr getBisJahr() {return bisJahr;}


public MsDate getBisProduktionsdatum() {return bisProduktionsdatum;}


public MsInteger getBisProduktionsnummer() {return bisProduktionsnummer;}


public MsString getFremdeNummer() {return fremdeNummer;}


public VerkErluf6sGruppe getProduktgruppe() {return produktgruppe;}


public MsBoolean getQueryBereich() {return queryBereich;}


public MsBoolean getQueryBereich1() {return queryBereich1;}


public MsBoolean getQueryJahr() {return queryJahr;}


public MsBoolean getQueryJahr1() {return queryJahr1;}


public MsBoolean getQueryProduktgruppen() {return queryProduktgruppen;}


public MsBoolean getQueryProduktgruppen1() {return queryProduktgruppen1;}


public MsBoolean getQueryProduktionsdatum() {return queryProduktionsdatum;}


public MsBoolean getQueryProduktionsdatum1() {return queryProduktionsdatum1;}


public MsBoolean getQueryProduktionsnummer() {return queryProduktionsnummer;}


public MsBoolean getQueryProduktionsnummer1() {return queryProduktionsnummer1;}


public MsString getTitel() {return titel;}


public Geschue4ftsjahr getVonJahr() {return vonJahr;}


public MsDate getVonProduktionsdatum() {return vonProduktionsdatum;}


public MsInteger getVonProduktionsnummer() {return vonProduktionsnummer;}


/**
 * Each setter stores the given reference without a copy or a null check, so passing null clears
 * that criterion.
 */
public void setBereich(VerkErluf6sBereich newBereich) {bereich=newBereich;}


public void setBisJahr(Geschue4ftsjahr newBisJahr) {bisJahr=newBisJahr;}


public void setBisProduktionsdatum(MsDate newBisProduktionsdatum) {bisProduktionsdatum=newBisProduktionsdatum;}


public void setBisProduktionsnummer(MsInteger newBisProduktionsnummer) {bisProduktionsnummer=newBisProduktionsnummer;}


public void setFremdeNummer(MsString newFremdeNummer) {fremdeNummer=newFremdeNummer;}


public void setProduktgruppe(VerkErluf6sGruppe newProduktgruppe) {produktgruppe=newProduktgruppe;}


public void setQueryBereich(MsBoolean newQueryBereich) {queryBereich=newQueryBereich;}


public void setQueryBereich1(MsBoolean newQueryBereich1) {queryBereich1=newQueryBereich1;}


public void setQueryJahr(MsBoolean newQueryJahr) {queryJahr=newQueryJahr;}


public void setQueryJahr1(MsBoolean newQueryJahr1) {queryJahr1=newQueryJahr1;}


public void setQueryProduktgruppen(MsBoolean newQueryProduktgruppen) {queryProduktgruppen=newQueryProduktgruppen;}


public void setQueryProduktgruppen1(MsBoolean newQueryProduktgruppen1) {queryProduktgruppen1=newQueryProduktgruppen1;}


public void setQueryProduktionsdatum(MsBoolean newQueryProduktionsdatum) {queryProduktionsdatum=newQueryProduktionsdatum;}


public void setQueryProduktionsdatum1(MsBoolean newQueryProduktionsdatum1) {queryProduktionsdatum1=newQueryProduktionsdatum1;}


public void setQueryProduktionsnummer(MsBoolean newQueryProduktionsnummer) {queryProduktionsnummer=newQueryProduktionsnummer;}


public void setQueryProduktionsnummer1(MsBoolean newQueryProduktionsnummer1) {queryProduktionsnummer1=newQueryProduktionsnummer1;}


public void setTitel(MsString newTitel) {titel=newTitel;}


public void setVonJahr(Geschue4ftsjahr newVonJahr) {vonJahr=newVonJahr;}


public void setVonProduktionsdatum(MsDate newVonProduktionsdatum) {vonProduktionsdatum=newVonProduktionsdatum;}


public void setVonProduktionsnummer(MsInteger newVonProduktionsnummer) {vonProduktionsnummer=newVonProduktionsnummer;}


}
