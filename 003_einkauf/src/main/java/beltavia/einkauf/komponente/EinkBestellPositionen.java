package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBestellPositionenGenerated;
import beltavia.einkauf.komponente.generated.TwBeschreibungGenerated;
import beltavia.system.MsObject;

/**
 * The positions of an order.
 */
public class EinkBestellPositionen extends EinkBestellPositionenGenerated {

	public EinkBestellPositionen() {
		super();
	}

	public EinkBestellPositionen(Integer id) {
		super(id);
	}

	public EinkBestellPositionen(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public EinkBestellPosition newItem() {
		EinkBestellPosition position = new EinkBestellPosition(parent());
		add(position);
		return position;
	}

	/**
	 * Orders what an offer position offers: the new position follows the offer position and takes
	 * its category, delivery information, name, tax, cost group and first quantity and price.
	 */
	public EinkBestellPosition newItem(EinkAngebotsPosition angebotsPosition) {
		EinkBestellPosition position = newItem();
		angebotsPosition.getFolgePositionen().newItem(position);
		position.setAusgangsPosition(angebotsPosition);
		position.setKategorie(angebotsPosition.getKategorie());
		position.setLieferinformation(angebotsPosition.getLieferinformation());
		position.setBezeichnung(angebotsPosition.getBezeichnung().copy());
		position.setUmsatzsteuer(angebotsPosition.getUmsatzsteuer());
		position.setKostenGruppe(angebotsPosition.getKostenGruppe());
		position.setQueryChargenrein(angebotsPosition.getQueryChargenrein().get());
		position.setQueryAuftragsbezogen(angebotsPosition.getQueryAuftragsbezogen().get());
		position.getPreiseMengen().newItem(angebotsPosition);
		position.getAbrufe().first(); // the call-off of the ordered quantity, as the order's page store makes it
		return position;
	}

	/**
	 * Orders an order proposal: category, delivery information, flags, stock reservation and
	 * quantity and price of the proposal.
	 */
	public EinkBestellPosition newItem(EinkBestellvorschlag bestellvorschlag) {
		EinkBestellPosition position = newItem();
		position.setKategorie(bestellvorschlag.getKategorie());
		position.setLieferinformation(bestellvorschlag.getLieferinformation());
		position.setQueryChargenrein(bestellvorschlag.getQueryChargenrein().get());
		position.setQueryAuftragsbezogen(bestellvorschlag.getQueryAuftragsbezogen().get());
		position.setBetrifft(bestellvorschlag.getBetrifft().copy());
		position.setLagerReservierung(bestellvorschlag.getLagerReservierung());
		position.getPreiseMengen().newItem(bestellvorschlag);
		position.getAbrufe().first();
		return position;
	}

	/**
	 * A copy of another order position (copying positions into a new order): the same material,
	 * texts, tax, cost group, quantities and price; call-offs and deliveries are not copied, the copy
	 * gets its own first call-off. For another supplier it takes his delivery information of the same
	 * stock material (none: the category's default, as a new position).
	 */
	public EinkBestellPosition newItem(EinkBestellPosition original) {
		EinkBestellPosition position = newItem();
		position.setAusgangsPosition(original.getAusgangsPosition());
		position.setKategorie(original.getKategorie());
		position.setLieferinformation(original.getLieferinformation());
		position.setBezeichnung(original.getBezeichnung().copy());
		((TwBeschreibungGenerated) position.getBeschreibung()).setErläuterungen(
			((TwBeschreibungGenerated) original.getBeschreibung()).getErläuterungen().copy());
		position.setUmsatzsteuer(original.getUmsatzsteuer());
		position.setKostenGruppe(original.getKostenGruppe());
		position.setQueryChargenrein(original.getQueryChargenrein().get());
		position.setQueryAuftragsbezogen(original.getQueryAuftragsbezogen().get());
		position.setBetrifft(original.getBetrifft().copy());
		EinkBestellPreisMenge quelle = original.getPreisMenge();
		EinkBestellPreisMenge preisMenge = position.getPreiseMengen().newItem();
		preisMenge.setAngefordertMenge(quelle.getAngefordertMenge().copy());
		preisMenge.setMenge(quelle.getMenge().copy());
		preisMenge.setPreisProEinheit(quelle.getPreisProEinheit().copy());
		preisMenge.setPreis(quelle.getPreis().copy());
		if (quelle.getRabatt() != null)
			preisMenge.setRabatt(quelle.getRabatt().copy(preisMenge));
		preisMenge.setAngebotsPosition(quelle.getAngebotsPosition());
		if (!position.getLieferant().equals(original.getLieferant()))
			position.setLieferinformation(original.hasLagerteil() && original.getLieferinformation().getMaterial().hasLieferinformationenFor(position.getLieferant())
					? original.getLieferinformation().getMaterial().getLieferinformationenFor(position.getLieferant()).first()
					: position.getKategorie().getDefaultLieferinformation());
		position.getAbrufe().first();
		return position;
	}

	/**
	 * The call-offs of all positions that have no delivery yet.
	 */
	public EinkAbrufe getZuLieferndeAbrufe() {
		EinkAbrufe abrufe = new EinkAbrufe();
		for (int i = 0; i < size(); i++)
			abrufe.addAll(get(i).getZuLieferndeAbrufe());
		return abrufe;
	}
}
