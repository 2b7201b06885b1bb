/*
 * Builds one dependency per call, chosen by the byte tag set at construction: tags 0 to 6 each
 * return a value, and any other tag throws IllegalStateException. Tag 5 sizes a disk cache from
 * the total size of the volume that holds its directory.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class DependencyFactory implements Function0 {
    public final byte tag;

    public DependencyFactory(Object owner, byte b) {
        this.tag = b;
    }

    public DependencyFactory(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return iv0.a;
            case 1:
                return new gg5();
            case 2:
                {
                    hx1 config = new hx1((byte) 0);
                    b65 block = new b65((byte) 15);
                    // The config's current p is read, wrapped with block in an r, and written
                    // back, so config keeps the wrapped value. That same object is then invoked on
                    // settings after settings.a is set, and only after that is the engine built
                    // from settings.
                    Function1 previous = (Function1) config.p;
                    r chained = new r(previous, block, (byte) 28);
                    config.p = chained;
                    Object companion = zi3.u;
                    vi3 settings = new vi3();
                    settings.a = new ot2((byte) 29);
                    chained.invoke(settings);
                    zi3 engine = new zi3(settings);
                    return new dx1(engine, config, true);
                }
            case 3:
                {
                    wj5 instance = wj5.a;
                    return new vm(instance, (byte) 0);
                }
            case 4:
                {
                    d12 instance = d12.a;
                    return new vm(instance, (byte) 0);
                }
            case 5:
                {
                    gf2 fileSystem = uf1.l;
                    tp3 directory = uf1.m.e("coil3_disk_cache");
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        // Creates the directory before StatFs inspects the path. The boolean
                        // result is ignored, so an existing directory is fine.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        long blockCountLong = fs.getBlockCountLong();
                        // Total volume bytes are block size times block count, and 2% of that goes
                        // to qp2.q with 10485760 and 262144000. Example: 1,000,000 blocks of 4096
                        // bytes give 4,096,000,000 bytes, and 2% is 81,920,000.
                        maxSize = qp2.q((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception e) {
                        // keep the default size when the volume can't be inspected
                    }
                    return new o34(maxSize, fileSystem, directory);
                }
            case 6:
                return new s24((byte) 0);
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
