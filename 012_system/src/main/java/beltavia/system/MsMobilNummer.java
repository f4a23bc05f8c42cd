package beltavia.system;

public class MsMobilNummer
{
}
