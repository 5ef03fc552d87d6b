/*
 * Parcelable holder for a download's settings and progress state, so it can be passed between
 * Android components; writeToParcel and the Parcel constructor handle the same fields in one fixed
 * order.
 */
package per.wsj.commonlib.downloader.data;

import android.os.Parcel;
import android.os.Parcelable;

//实现Parcelable接口
public class DownloadData implements Parcelable {

    public String url; //资源地址
    public String fileName; //资源名称
    public String filePath; //保存路径，包括资源名称

    public int threadCount; //需要下载的线程总数量
    /**
     * Only the no-arg constructor keeps this 4096 default; the Parcel constructor overwrites it
     * with the written value.
     */
    public int bufferSize = 4096; //缓冲区大小

    public int retryCount; //线程失败后最大重连接次数
    public String md5;

    public long fileSize;
    public float progress;
    public int status;

    public DownloadData() {
    }

    //将类的数据写入外部提供的Parcel中
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the Parcel constructor exactly: three strings, then
        // threadCount, status, progress, bufferSize, retryCount, fileSize and md5; a Parcel stores
        // no field names, so any mismatch shifts every later read.
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(filePath);

        dest.writeInt(threadCount);
        dest.writeInt(status);
        dest.writeFloat(progress);

        dest.writeInt(bufferSize);
        dest.writeInt(retryCount);

        dest.writeLong(fileSize);
        dest.writeString(md5);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    //实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Creator<DownloadData> CREATOR = new Creator<DownloadData>() {
        //反序列化 Parcelable（读取）
        @Override
        public DownloadData createFromParcel(Parcel source) {
            return new DownloadData(source);
        }

        //创建指定长度的 DownloadData数组
        @Override
        public DownloadData[] newArray(int size) {
            return new DownloadData[size];
        }
    };

    //从Parcel中读取数据的构造方法
    public DownloadData(Parcel in) {

        url = in.readString();
        fileName = in.readString();
        filePath = in.readString();

        threadCount = in.readInt();
        status = in.readInt();
        progress = in.readFloat();

        bufferSize = in.readInt();
        retryCount = in.readInt();

        fileSize = in.readLong();
        md5 = in.readString();

    }
}
