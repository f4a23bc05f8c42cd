package beltavia.system;

public class BeendenButtonPanel
{
}
