package beltavia.system.schickimicki;

public class ListenFrame
{
}
