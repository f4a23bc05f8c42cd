package beltavia.system.schickimicki;

public class Listen
{
}
