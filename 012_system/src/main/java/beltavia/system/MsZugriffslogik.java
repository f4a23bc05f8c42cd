package beltavia.system;

public class MsZugriffslogik
{
}
