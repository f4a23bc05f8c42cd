package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkNachkalkKostenGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Price/quantity entry of a sales position, with copy variants that differ in whether the copy is
 * written to the database and whether costs, commission and single costs are carried over.
 */
public class VerkPreisMenge extends VerkPreisMengeGenerated
{
	public ParameterHashtable answerFromKalkulation;

	/**
	 * Copies the descriptive and calculation parts but not price, quantity, position or single
	 * costs, and never writes to the database.
	 */
	public VerkPreisMenge copy()
	{
		VerkPreisMenge returnItem = new VerkPreisMenge();
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy());
		returnItem.setProvision(getProvision().copy());
		returnItem.setAufschläge(getAufschläge().copy());


		// Costs may be null, so they are copied only when present and otherwise stay unset on the
		// copy.
		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy());
		}
		return returnItem;
	}

	/**
	 * Full copy under the given parent, including price, quantity and single costs, stored at the
	 * end.
	 */
	public VerkPreisMenge copy(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		// Dependent parts are copied with this entry as argument, unlike the plain value fields.
		returnItem.setEinzelKosten(getEinzelKosten().copy(this));
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setProvision(getProvision().copy(this));
		returnItem.setAufschläge(getAufschläge().copy(this));

		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy(this));
		}
		// Storing runs only after all parts are set, so the stored copy is complete.
		returnItem.updateDatabase();
		return returnItem;
	}
	
	/**
	 * Like copy(parent) but built with mpreis, and carries over neither single costs nor
	 * commission.
	 */
	public VerkPreisMenge copy(MsObject parent, MsString mpreis)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent,mpreis);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setAufschläge(getAufschläge().copy(this));

		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy(this));
		}
		returnItem.updateDatabase();

		return returnItem;
	}

	/**
	 * Copy built without a database entry; it takes the parent position of this entry, not the
	 * parent argument.
	 */
	public VerkPreisMenge copyOhneDatabase(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(getParentPosition(),false);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copyOhneDatabase(this));
		// Artikelpositionen haben keine eigene Provision
		if(!getParentPosition().isArtikelPosition())
		{
			returnItem.setProvision(getProvision().copyOhneDatabase(this));
		}
		returnItem.setAufschläge(getAufschläge().copyOhneDatabase(this));
		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copyOhneDatabase(this));
		}

		return returnItem;
	}

    /**
     * Like copy(parent) but never copies costs or single costs, so the copy starts without costs.
     */
    public VerkPreisMenge copyOhneKosten(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setProvision(getProvision().copy(this));
		returnItem.setAufschläge(getAufschläge().copy(this));

	   returnItem.updateDatabase();
	   return returnItem;
	}

	/**
	 * Builds and stores follow-up costing costs from the current pre-calculation values; requires
	 * costs to be set and the parent position to be an order position.
	 */
	public VerkNachkalkKosten createNachkalkKostenVonImport(VerkPreisMenge preismenge)
	{
		VerkNachkalkKosten nachkalk = new VerkNachkalkKosten(preismenge);

		nachkalk.setEigenLeistung(getEigenfertigungVonKalkForNachkalk());
      	nachkalk.setTagesPreisMit(getMaterialTagesPreisMitAufschlagVonKalkForNachkalk());
      	nachkalk.setTagesPreisOhne(getMaterialTagesPreisOhneAufschlagVonKalkForNachkalk());
      	nachkalk.setListenPreisMit(getMaterialListenPreisMitAufschlagVonKalkForNachkalk());
      	nachkalk.setListenPreisOhne(getMaterialListenPreisOhneAufschlagVonKalkForNachkalk());
		nachkalk.setFremdLeistung(getFremdkostenVonKalkForNachkalk());

      	nachkalk.setGemeinKosten(getKosten().getGemeinKosten());
		// The cast fails with a ClassCastException if the parent position is not a
		// VerkAuftragsPosition.
		nachkalk.setDatum(((VerkAuftragsPosition)this.getParentPosition()).getFrame().getDatum());

      	nachkalk.updateDatabase();
		return nachkalk;
	}

	public VerkProvisionsParameter createNewProvisionsParameter()
	{
		((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter()
			.add(new VerkProvisionsParameter(this, getParentPosition().getKundeAsParent()));
		// Returns the last entry of the list, on the assumption that the add above appended there.
		return ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().last();
	}

	/**
	 * Asks the calculation component for the product variants of prodVarId and keeps the answer in
	 * answerFromKalkulation.
	 */
	public void getAnswerFromKalkulationForPreisMengeAsXml(ObjectId prodVarId, MsKomponentenObject kalkulation, String request)
	{
		ParameterHashtable msg = new ParameterHashtable(new String[]{"ObjectId", "prodvar"});
		try
		{
			msg.putObjectId("prodvar", prodVarId);
			answerFromKalkulation = ((MsClient)kalkulation.getKomponente())
				.sendRequestAndWait(((MsAbstractObject)kalkulation).getClassname(), request, msg).getParameter();
		}
		catch(Exception e)
		{
			// ohne Antwort der Kalkulation nur die Standardvariante anbieten
			answerFromKalkulation = new ParameterHashtable(new String[]{"String", "prodvar"});
			answerFromKalkulation.putString("prodvar", defaultProdVarAsString());
		}
		finally
		{
			// Runs on both paths, so answerFromKalkulation is never null here.
			answerFromKalkulation.show();
		}
	}

	public MsAmount getAufschlagSonstiger()
	{
		return getAufschlagSonstiger(getSelbstKosten());
	}

	/**
	 * Surcharge is price without commission minus self costs; negative when costs exceed that
	 * price.
	 */
	public MsAmount getAufschlagSonstiger(MsAmount selbstKosten)
	{
		return MsAmount.diffOf(getPreisOhneProvision(), selbstKosten);
	}

	public MsAmount getAufschlagSonstigerKalk()
	{
		return getAufschlagSonstiger(getSelbstKostenKalk());
	}

	public MsAmount getAufschlagSonstigerNachkalk()
	{
		return getAufschlagSonstiger(getSelbstKostenNachkalk());
	}

	/**
	 * Surcharge as percent of self costs, rounded to two places; zero self costs give an empty
	 * value instead of dividing by zero. E.g. price 120, costs 100 gives 20.00.
	 */
	public MsFixedDecimal getAufschlagSonstigerProzent(MsAmount selbstKosten)
	{
		if(selbstKosten.getBetrag().isZero())
		{
			return new MsFixedDecimal();
		}
		MsAmount aufschlag = getPreisOhneProvision();
		aufschlag.sub(selbstKosten);
		return MsAmount.mulDiv(aufschlag, new MsFixedDecimal(100), selbstKosten.getBetrag()).getBetrag().round(2);
	}


	public MsAmount getBruttoPreis(MsFixedDecimal proz)
	{
		return MsAmount.sumOf(getNettoSumme(), getUStBetrag(proz));
	}


	public void fillProzentsätze(MsFixedDecimal prozSumme)
	{
      getResultProzentsätze().add(prozSumme);
	}


	public ParameterHashtable deleteObject(String name, ObjectId id)
	{
		// Only this frame name removes a single-cost line here; the superclass handles the rest in
		// every case.
		if(name.equals("PreisgestaltungEinzelkostenausweisungFrame"))
		{
			VerkEinzelkostenPosition position = (VerkEinzelkostenPosition)((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(id);
			getEinzelKosten().removeFromDatabase(position);
		}
		return super.deleteObject(name,id);
	}

	public void deleteItem()
	{
      MsKomponentenObject verkauf = (MsKomponentenObject)Verkauf.getVerkauf();
		verkauf.getDatabase().removeObject(getKosten());
		verkauf.getDatabase().removeObject(getAufschläge());
		verkauf.getDatabase().removeObject(getKParms());
		// The shared default commission parameter is never removed, since other entries may still
		// refer to it.
		if ((getProvision() != null) && (!getProvision().equals(((VerkaufGenerated)(Verkauf.getVerkauf())).getAlleProvisionsparameter().getDefault())))
			verkauf.getDatabase().removeObject(getProvision());
	}

	public ParameterHashtable createNewObject(String compName, ParameterHashtable params)
	{
		// Unlike deleteObject, this frame name is matched without regard to case.
		if(compName.equalsIgnoreCase("PreisgestaltungEinzelkostenausweisungFrame"))
		{
			getEinzelKosten().add(new VerkEinzelkostenPosition(this));
		}
      return super.createNewObject(compName, params);

	}

	public String defaultProdVarAsString()
	{
		return "Variante";
	}


	/**
	 * With a pre-calculation the costs come from the calculation; otherwise prices are
	 * recalculated locally.
	 */
	public void getDatenVonKalkulation()
	{
		if(getParentPosition().hasVorkalkulation())
		{
			sendMessageAndCalcKostenVonKalk(getMenge());
		}
		else
		 {
		  calcPreiseUndSetBetragProzentFürProvisionWennNötig();
		}
	}

	public void getDatenVonKalkulationFürArtikel(boolean neueKosten)
	{
		// The quantity is reread before the request so the calculation sees the current value.
		setMenge(queryGetMenge());
		sendMessageAndCalcKostenVonKalkFürArtikel(getMenge(), neueKosten);
	}

	/**
	 * Uses hourly rate 1 when the parameters have it, otherwise always rate 2.
	 */
	public MsAmount getEigenfertigungFix()
	{
		if(getKParms().hasStundensatz1())
		{
			return getKosten().getEigenFixStundenSatz1();
		}
		return getKosten().getEigenFixStundenSatz2();
	}

	public MsAmount getEigenfertigungVariabel()
	{
		if(getKParms().hasStundensatz1())
		{
			return getKosten().getEigenVarStundenSatz1();
		}
		return getKosten().getEigenVarStundenSatz2();
	}

	/**
	 * Sums fixed and variable own-production costs, taking each only if greater than zero; when
	 * both rates qualify, rate 2 wins. E.g. fix rate1 10, rate2 15, var rate1 5 gives 15 + 5 = 20.
	 */
	public MsAmount getEigenfertigungVonKalkForNachkalk()
	{
		MsAmount fix = new MsAmount();
		MsAmount variabel = new MsAmount();
		if(getKParms().hasStundensatz1() && getKosten().getEigenFixStundenSatz1().getBetrag().isGreaterZero())
		{
			fix = getKosten().getEigenFixStundenSatz1();
		}
		if(getKParms().hasStundensatz2() && getKosten().getEigenFixStundenSatz2().getBetrag().isGreaterZero())
		{
			fix = getKosten().getEigenFixStundenSatz2();
		}
		if(getKParms().hasStundensatz1() && getKosten().getEigenVarStundenSatz1().getBetrag().isGreaterZero())
		{
			variabel = getKosten().getEigenVarStundenSatz1();
		}
		if(getKParms().hasStundensatz2() && getKosten().getEigenVarStundenSatz2().getBetrag().isGreaterZero())
		{
			variabel = getKosten().getEigenVarStundenSatz2();
		}
		return MsAmount.sumOf(fix, variabel);
	}

	public MsAmount getExclusives()
	{
		return getEinzelKosten().getExclusives();
	}


	/**
	 * Difference of follow-up and pre-calculated external costs; positive means the follow-up cost
	 * is higher.
	 */
	public MsAmount getFremdDiff()
	{
		return MsAmount.diffOf(((VerkNachkalkKostenGenerated)getNachkalkKosten()).getFremdLeistung(),getSummeFremdKalk());
	}

	public MsAmount getEigenDiff()
	{
		return  MsAmount.diffOf(((VerkNachkalkKostenGenerated)getNachkalkKosten()).getEigenLeistung(),getSummeEigenfertigungKalk());
	}

	/**
	 * Uses the surcharged external fixed cost only when the parameters call for surcharge.
	 */
	public MsAmount getFremdFix()
	{
		if(getKParms().hasMitAufschlag())
		{
			return getKosten().getFremdFixMit();
		}
		return getKosten().getFremdFixOhne();
	}
}
