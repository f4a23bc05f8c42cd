package beltavia.system;

public class MsAbstractTelefonNummer
{
}
