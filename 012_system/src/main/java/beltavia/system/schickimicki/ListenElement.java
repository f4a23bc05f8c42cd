package beltavia.system.schickimicki;

public class ListenElement
{
}
