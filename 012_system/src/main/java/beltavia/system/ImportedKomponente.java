package beltavia.system;

public class ImportedKomponente
{
}
