/*
 * Mutable holder of three public fields, each also read and written through a getter and setter;
 * toString puts all three on one line.
 */
package unnamed;

/**
 * 图片上传进度：name 是文件路径，count 是上传状态，value 是进度
 */
public class NamedCountValue {
    public String name;
    public int count;
    public double value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A null name prints as null inside the quotes.
        return "NamedCountValue{name='" + name + "', count=" + count + ", value=" + value + "}";
    }
}
