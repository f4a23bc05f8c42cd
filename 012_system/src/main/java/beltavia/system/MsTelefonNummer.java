package beltavia.system;

public class MsTelefonNummer
{
}
