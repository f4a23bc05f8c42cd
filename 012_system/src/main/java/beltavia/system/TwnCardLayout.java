package beltavia.system;

public class TwnCardLayout
{
}
